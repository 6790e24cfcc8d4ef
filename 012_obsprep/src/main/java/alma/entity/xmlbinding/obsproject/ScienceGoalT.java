package alma.entity.xmlbinding.obsproject;

/**
 * A science goal.
 */
public class ScienceGoalT extends AbstractScienceGoalT implements java.io.Serializable {
}
