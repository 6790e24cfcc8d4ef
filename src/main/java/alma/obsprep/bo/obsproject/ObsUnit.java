package alma.obsprep.bo.obsproject;

import alma.hla.runtime.obsprep.util.UnknownEntityException;

/** A unit of observation (unit set or scheduling block), with a status like its project's. */
public interface ObsUnit {

    String STATUS_NEWPHASE1 = ObsProject.STATUS_NEWPHASE1;
    String STATUS_NEWPHASE2 = ObsProject.STATUS_NEWPHASE2;

    String getStatus();

    ObsProject getObsProject() throws UnknownEntityException;
}
