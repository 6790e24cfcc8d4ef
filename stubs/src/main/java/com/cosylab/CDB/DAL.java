package com.cosylab.CDB;

/**
 * Stand-in for the ACS configuration database (CDB) access interface: only the look-up of a
 * component's configuration record. {@link alma.standins.FileCDB} reads records from XML files.
 */
public interface DAL {

    /** Returns the configuration record stored under the given CDB path, e.g. "alma/CORR_MASTER_COMP". */
    DAO get_DAO_Servant(String curl) throws Exception;
}
