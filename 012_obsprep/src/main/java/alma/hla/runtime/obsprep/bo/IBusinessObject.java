package alma.hla.runtime.obsprep.bo;

/** What every business object offers, whether or not it is a BusinessObject subclass. */
public interface IBusinessObject {
    Object getCastorObject();
    BusinessObject getParent();
}
