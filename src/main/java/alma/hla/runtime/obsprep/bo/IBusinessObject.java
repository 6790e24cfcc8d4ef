package alma.hla.runtime.obsprep.bo;

import alma.obsprep.bo.obsproject.ObsProject;

/** What every business object offers, whether or not it is a BusinessObject subclass. */
public interface IBusinessObject {
    Object getCastorObject();
    BusinessObject getParent();
    /** The project this object belongs to, or null when none is known. */
    ObsProject findProject();
}
