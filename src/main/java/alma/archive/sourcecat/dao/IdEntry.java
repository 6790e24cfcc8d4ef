package alma.archive.sourcecat.dao;

/**
 * Entry of the source catalogue database that is known by its database ID.
 */
public interface IdEntry {

	/**
	 * @return database ID of this entry
	 */
	int getId();
}
