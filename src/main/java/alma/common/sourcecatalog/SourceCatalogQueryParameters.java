package alma.common.sourcecatalog;

/**
 * Marks the query criteria that a source catalog understands.
 */
public interface SourceCatalogQueryParameters
{
}
