package alma.entity.xmlbinding.obsproposal;

/**
 * The data rates of a proposal's observations on the arrays (no values of its own yet).
 */
public class ArrayDataRatesT implements java.io.Serializable {
}
