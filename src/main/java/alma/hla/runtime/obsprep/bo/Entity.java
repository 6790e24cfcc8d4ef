package alma.hla.runtime.obsprep.bo;

/** A business object that is a document of its own in the archive (project, proposal, ...). */
public interface Entity extends IBusinessObject {
    /** The archive id of the document. */
    String getEntityID();
}
