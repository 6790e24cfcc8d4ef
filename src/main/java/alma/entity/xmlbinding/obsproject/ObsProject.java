/*
 * Root ObsProject entity document: string fields for status, schema version, name, PI, version,
 * code, creation time and type, plus its entity identity, proposal reference, program and status
 * reference. Setters store values unchecked, and only the status is interned. marshal and
 * unmarshalObsProject go through BindingMapping, which loads the Castor mapping files on first use
 * under a lock and throws IllegalStateException if one is missing or unreadable.
 */
package alma.entity.xmlbinding.obsproject;

import alma.entity.xmlbinding.BindingMapping;
import alma.entities.commonentity.EntityRefT;
import alma.entity.xmlbinding.obsproposal.ObsProposalRefT;
import java.io.Reader;
import java.io.Writer;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * The ObsProject entity document: the project's identity, status, PI, code, its proposal reference
 * and its program.
 */
public class ObsProject implements java.io.Serializable {

    /**
     * Read back as the interned string stored by setStatus.
     */
    private String status;
    private String schemaVersion;
    private ObsProjectEntityT obsProjectEntity;
    private String projectName;
    private String pI;
    private String version;
    private String code;
    /**
     * Kept as the string given; it is not parsed as a time here.
     */
    private String timeOfCreation;
    private String projectType;
    /**
     * Refers to the proposal document rather than holding it.
     */
    private ObsProposalRefT obsProposalRef;
    /**
     * Null until set; the science goals and observing plan live in this object.
     */
    private ObsProgramT obsProgram;
    private EntityRefT projectStatusRef;

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        // Interned, so a status read from a file is the very constant it names.
        this.status = value == null ? null : value.intern();
    }

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

    public ObsProjectEntityT getObsProjectEntity() {
        return obsProjectEntity;
    }

    public void setObsProjectEntity(ObsProjectEntityT value) {
        this.obsProjectEntity = value;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String value) {
        this.projectName = value;
    }

    public String getPI() {
        return pI;
    }

    public void setPI(String value) {
        this.pI = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getTimeOfCreation() {
        return timeOfCreation;
    }

    public void setTimeOfCreation(String value) {
        this.timeOfCreation = value;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String value) {
        this.projectType = value;
    }

    public ObsProposalRefT getObsProposalRef() {
        return obsProposalRef;
    }

    public void setObsProposalRef(ObsProposalRefT value) {
        this.obsProposalRef = value;
    }

    public ObsProgramT getObsProgram() {
        return obsProgram;
    }

    public void setObsProgram(ObsProgramT value) {
        this.obsProgram = value;
    }

    public EntityRefT getProjectStatusRef() {
        return projectStatusRef;
    }

    public void setProjectStatusRef(EntityRefT value) {
        this.projectStatusRef = value;
    }


    /**
     * BindingMapping hands the writer to a new marshaller first; an IOException there becomes a
     * MarshalException, and a missing mapping file throws IllegalStateException.
     */
    public void marshal(Writer out) throws MarshalException, ValidationException {
        BindingMapping.marshal(this, out);
    }

    /**
     * BindingMapping casts the result to ObsProject, so a document whose root maps to another
     * class ends in a ClassCastException.
     */
    public static ObsProject unmarshalObsProject(Reader reader) throws MarshalException, ValidationException {
        return BindingMapping.unmarshal(ObsProject.class, reader);
    }
}
