package alma.entity.xmlbinding.obsproject;

import java.util.ArrayList;
import java.util.List;

/**
 * A goal of the observatory itself, e.g. a calibrator survey: its purpose and its targets, given
 * as a list or by a catalogue query.
 */
public class ObservatoryGoalT extends AbstractScienceGoalT implements java.io.Serializable {

    private String purpose = "";
    private boolean useQuery;
    private QuerySourceT observatoryGoalQueryParameters = new QuerySourceT();
    private final List<ObservatoryGoalTargetParametersT> targets = new ArrayList<ObservatoryGoalTargetParametersT>();

    public String getPurpose() { return purpose; }
    public void setPurpose(String value) { purpose = value; }

    public boolean getUseQuery() { return useQuery; }
    public void setUseQuery(boolean value) { useQuery = value; }

    public QuerySourceT getObservatoryGoalQueryParameters() { return observatoryGoalQueryParameters; }
    public void setObservatoryGoalQueryParameters(QuerySourceT value) { observatoryGoalQueryParameters = value; }

    /** The live list, for the mapping. */
    public List<ObservatoryGoalTargetParametersT> getObservatoryGoalTargetParametersList() { return targets; }
    public void addObservatoryGoalTargetParameters(ObservatoryGoalTargetParametersT value) { targets.add(value); }
}
