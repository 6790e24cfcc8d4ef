package com.cosylab.CDB;

/**
 * Stand-in for one ACS configuration database (CDB) record: reads a named property as text.
 */
public interface DAO {

    String get_string(String propertyName) throws Exception;
}
