/*
 * The model behind the calibrator query editor. Six sub-models show the query's centre, radius and
 * frequency and flux limits, and this model also keeps the last list of measurements.
 * setonlyDocument rebinds every sub-model to the new query source and clears the results. publish
 * sends the sub-models' values, the source count and the results to the views. update turns an
 * edit of the source count into the stored value. For a press of Query, it returns the query
 * source, which CalibratorExpertController acts on.
 */
package alma.obsprep.services.experts.calibrators;

import alma.common.sourcecatalog.Measurement;
import alma.obsprep.bo.obsproject.QuerySourceAdapter;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.models.valuetypes.CoordsModel;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of a calibrator query: the query (a {@link QuerySourceAdapter}; null while none is being
 * edited) in sub-models, and the measurements the last query found. Pressing Query publishes the
 * query under {@link #QUERY_FID}, which the {@link CalibratorExpertController} runs.
 */
public class CalibratorExpertModel extends Model {

    /**
     * The controller reacts only to this field, and only when the value is an IQuerySource.
     */
    public static final FieldID QUERY_FID = new FieldID("calibratorQuery");
    public static final FieldID RESULTS_FID = new FieldID("calibratorQueryResults");
    public static final FieldID MAX_SOURCES_FID = new FieldID("calibratorQueryMaxSources");

    /**
     * Built without a document; setonlyDocument binds them to the parts of the query.
     */
    private final CoordsModel centerModel = new CoordsModel(null);
    private final ValueUnitPairModel radiusModel = new ValueUnitPairModel(null);
    private final ValueUnitPairModel minFrequencyModel = new ValueUnitPairModel(null);
    private final ValueUnitPairModel maxFrequencyModel = new ValueUnitPairModel(null);
    private final ValueUnitPairModel minFluxModel = new ValueUnitPairModel(null);
    private final ValueUnitPairModel maxFluxModel = new ValueUnitPairModel(null);
    private List<Measurement> results = new ArrayList<Measurement>();

    public CalibratorExpertModel(QuerySourceAdapter document) {
        super(document);
        // Registered before setonlyDocument runs, so getSubModels in publish reaches all six
        // sub-models.
        for (Model m : new Model[] {centerModel, radiusModel, minFrequencyModel, maxFrequencyModel, minFluxModel, maxFluxModel}) {
            registerSubModel(m);
        }
        setonlyDocument(document);
    }

    public QuerySourceAdapter getQuerySource() {
        return (QuerySourceAdapter) getDocument();
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        QuerySourceAdapter q = (QuerySourceAdapter) document;
        // With a null query source, every sub-model is unbound instead of throwing.
        centerModel.setonlyDocument(q == null ? null : q.getQueryCenter());
        radiusModel.setonlyDocument(q == null ? null : q.getSearchRadius());
        minFrequencyModel.setonlyDocument(q == null ? null : q.getMinFrequency());
        maxFrequencyModel.setonlyDocument(q == null ? null : q.getMaxFrequency());
        minFluxModel.setonlyDocument(q == null ? null : q.getMinFlux());
        maxFluxModel.setonlyDocument(q == null ? null : q.getMaxFlux());
        // A new document always starts with no measurements, so stale results from another query
        // are not shown.
        results = new ArrayList<Measurement>();
    }

    public CoordsModel getCenterModel() {
        return centerModel;
    }

    public ValueUnitPairModel getRadiusModel() {
        return radiusModel;
    }

    public ValueUnitPairModel getMinFrequencyModel() {
        return minFrequencyModel;
    }

    public ValueUnitPairModel getMaxFrequencyModel() {
        return maxFrequencyModel;
    }

    public ValueUnitPairModel getMinFluxModel() {
        return minFluxModel;
    }

    public ValueUnitPairModel getMaxFluxModel() {
        return maxFluxModel;
    }

    public void setResults(List<Measurement> results) {
        // Stored as well as published, so a later publish shows the same results again.
        this.results = results;
        publish(RESULTS_FID, results);
    }

    public void publish() {
        for (Model m : getSubModels()) {
            m.publish();
        }
        // The count is sent as text for the editor's text field. With no query source it is sent
        // as an empty string.
        publish(MAX_SOURCES_FID, getQuerySource() == null ? "" : String.valueOf(getQuerySource().getMaxSources()));
        publish(RESULTS_FID, results);
    }

    /** A press of Query hands the query on (to be run); other edits are ignored. */
    public Object update(Editor source, FieldID fid, Object value) {
        // Only a QuerySource underneath the adapter can take a new count. With any other source
        // the edit is ignored, and null is returned.
        if (fid == MAX_SOURCES_FID && getQuerySource() != null && getQuerySource().getQuerySource() instanceof alma.obsprep.bo.obsproject.QuerySource) {
            try {
                ((alma.obsprep.bo.obsproject.QuerySource) getQuerySource().getQuerySource()).setMaxSources(Integer.parseInt(value.toString().trim()));
            } catch (NumberFormatException e) {
                // the old number is shown again
            }
            // Returns the stored count after the attempt. After a rejected entry such as "abc",
            // the field shows the previous number again.
            return String.valueOf(getQuerySource().getMaxSources());
        }
        // For QUERY_FID the query source itself is returned; any other field gives null.
        return fid == QUERY_FID ? getQuerySource() : null;
    }
}
