/*
 * Reads a project file by loading every zip entry into memory by name, unmarshalling the project,
 * the optional proposal and attachment, and every entry whose name starts with SchedBlock. It
 * checks that the proposal matches the project's reference before Apdm_to_BO turns the entities
 * into registered business objects. Writing goes the other way, marshalling each entity into its
 * own entry through one UTF-8 writer over the zip stream.
 */
package alma.obsprep.ot.persistence;

import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.hla.runtime.obsprep.util.UnknownEntityPartException;
import alma.obsprep.bo.obsproject.ObsProject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.exolab.castor.xml.XMLException;

/**
 * Reads and writes project files (<code>.aot</code>): a zip holding one XML document per entity,
 * <code>ObsProject.xml</code>, <code>ObsProposal.xml</code>, <code>ObsAttachment.xml</code> (the
 * proposal's attachments, if it has any) and <code>SchedBlock&lt;n&gt;.xml</code> for each
 * scheduling block of the observing plan, each the Castor marshalling of the entity.
 */
public class ImpexFactory {

    public static final String PROJECT_ENTRY = "ObsProject.xml";
    public static final String PROPOSAL_ENTRY = "ObsProposal.xml";
    public static final String ATTACHMENT_ENTRY = "ObsAttachment.xml";
    /**
     * Only a prefix: export names the entries SchedBlock0.xml, SchedBlock1.xml and so on, and
     * import takes any entry whose name starts with it.
     */
    public static final String SCHEDBLOCK_ENTRY = "SchedBlock";

    /**
     * Reads the project file at a URL. The confirmation flag is accepted for the callers that
     * ask the user first; reading needs no confirmation.
     */
    public static ObsProject importObsProject(URL url, boolean showsConfirmationDialog)
            throws PersistenceException, IOException, XMLException, UnknownEntityPartException {
        if (url == null) {
            throw new PersistenceException("No project file given");
        }
        // The stream opened from the URL is closed here, even when reading fails.
        try (InputStream in = url.openStream()) {
            return read(in);
        }
    }

    /** Reads a project file from a stream. */
    public static ObsProject importProject(InputStream in) throws XMLException, IOException {
        try {
            return read(in);
        } catch (UnknownEntityPartException e) {
            // Wraps the mismatched-proposal failure so this method throws only XML and I/O
            // exceptions.
            throw new IOException(e.getMessage(), e);
        }
    }

    private static ObsProject read(InputStream in) throws XMLException, IOException, UnknownEntityPartException {
        Map<String, byte[]> entries = new HashMap<String, byte[]>();
        // The zip stream is not closed here, so a stream passed to importProject stays open.
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Copies only the current entry, since the zip stream reports end of data at the end
            // of each entry.
            zip.transferTo(bytes);
            // Two entries with the same name keep only the last.
            entries.put(entry.getName(), bytes.toByteArray());
        }
        // Without the project entry the file is refused before anything is unmarshalled.
        if (!entries.containsKey(PROJECT_ENTRY)) {
            throw new IOException("Not a project file: it holds no " + PROJECT_ENTRY);
        }
        Apdm_to_BO.SoBundle so = new Apdm_to_BO.SoBundle();
        so.soProject = alma.entity.xmlbinding.obsproject.ObsProject.unmarshalObsProject(reader(entries.get(PROJECT_ENTRY)));
        if (entries.containsKey(PROPOSAL_ENTRY)) {
            so.soProposal = alma.entity.xmlbinding.obsproposal.ObsProposal.unmarshalObsProposal(
                    reader(entries.get(PROPOSAL_ENTRY)));
        }
        if (entries.containsKey(ATTACHMENT_ENTRY)) {
            so.soAttachment = alma.entity.xmlbinding.obsattachment.ObsAttachment.unmarshalObsAttachment(
                    reader(entries.get(ATTACHMENT_ENTRY)));
        }
        // The map gives no set order, so SchedBlocks may come out in any order, not in their entry
        // numbers.
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            if (e.getKey().startsWith(SCHEDBLOCK_ENTRY)) {
                so.soSchedblocks.add(alma.entity.xmlbinding.schedblock.SchedBlock.unmarshalSchedBlock(reader(e.getValue())));
            }
        }
        // Runs before adopt, so a proposal that does not match the project gets nothing
        // registered.
        Apdm_to_BO.checkProposal(so);
        // Only the project is returned; the proposal is linked to it inside adopt.
        return Apdm_to_BO.getInstance().adopt(so).boProject;
    }

    private static Reader reader(byte[] bytes) {
        // Entries are read as UTF-8, the charset export writes them in.
        return new InputStreamReader(new java.io.ByteArrayInputStream(bytes), StandardCharsets.UTF_8);
    }

    /** Writes a project, its proposal and scheduling blocks as a project file; the stream is left open. */
    public static void exportProject(ObsProject prj, OutputStream out) throws IOException, UnknownEntityException {
        ZipOutputStream zip = new ZipOutputStream(out);
        // Every entity is written through this one writer, so each must be flushed before the next
        // putNextEntry closes the current entry.
        Writer writer = new OutputStreamWriter(zip, StandardCharsets.UTF_8);
        try {
            zip.putNextEntry(new ZipEntry(PROJECT_ENTRY));
            prj.getCastorObject().marshal(writer);
            writer.flush();
            // The proposal and its attachments are written only when the project refers to a
            // proposal.
            if (prj.getCastorObject().getObsProposalRef() != null) {
                zip.putNextEntry(new ZipEntry(PROPOSAL_ENTRY));
                prj.getObsProposal().getCastorObject().marshal(writer);
                writer.flush();
                if (prj.getObsProposal().getDocuments() != null) {
                    zip.putNextEntry(new ZipEntry(ATTACHMENT_ENTRY));
                    prj.getObsProposal().getDocuments().getCastorObject().marshal(writer);
                    writer.flush();
                }
            }
            // Numbers SchedBlock entries from 0 in the order the observing plan gives them.
            int n = 0;
            for (alma.obsprep.bo.schedblock.SchedBlock sb : prj.getObsProgram().getObsPlan().findSchedBlocks()) {
                zip.putNextEntry(new ZipEntry(SCHEDBLOCK_ENTRY + (n++) + ".xml"));
                sb.getCastorObject().marshal(writer);
                writer.flush();
            }
        } catch (XMLException e) {
            // Marshalling failures come out as IOException, so callers handle only I/O and
            // unknown-entity errors.
            throw new IOException("Cannot write the project: " + e.getMessage(), e);
        }
        // Finishing writes the zip's closing data without closing the caller's stream.
        zip.finish();
    }
}
