package alma.entity.xmlbinding.obsproject;

/**
 * One pointing.
 */
public class SinglePointT extends FieldT {
}
