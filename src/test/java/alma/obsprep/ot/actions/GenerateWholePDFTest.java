/*
 * Writes a one-page science-case PDF into a temporary directory, builds a sample project whose
 * proposal gets a second, line science goal, and opens it in a fresh GUI. It then runs the
 * whole-proposal PDF action and checks the pages written. generate posts the action to the event
 * thread, answers its file chooser from the test thread and waits for the event thread before
 * opening the result. A system property points the TA summary directory at the temporary
 * directory.
 */
package alma.obsprep.ot.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsattachment.data.DocumentLinkData;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.valdef.SampleProjects;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** One PDF of the whole proposal: cover page, science-goal summaries, science case. */
public class GenerateWholePDFTest {

    private static PdfReader generate(ObservingToolGui gui, File chosen, File written) throws Exception {
        // Posted with invokeLater, so the test thread stays free to answer the file chooser
        // through chooseFile; the empty onEdt task then waits on the event thread behind the
        // action.
        SwingUtilities.invokeLater(() -> gui.getApplicationWideActions().generateWholePDF.actionPerformed(null));
        SampleProjects.chooseFile(chosen);
        OtTestSupport.onEdt(() -> null);
        return new PdfReader(written.getPath());
    }

    @Test
    public void wholeProposalInOnePdf() throws Exception {
        File dir = Files.createTempDirectory("whole").toFile();
        System.setProperty(AttachTASummaryPerformer.DIR_PROPERTY, dir.getPath());
        File scienceCase = new File(dir, "case.pdf");
        Document doc = new Document();
        PdfWriter.getInstance(doc, new FileOutputStream(scienceCase));
        doc.open();
        doc.add(new Paragraph("Science and technical case"));
        doc.close();
        ObsProject project = SampleProjects.soundProject(scienceCase);
        ObsProposal proposal = SampleProjects.proposal(project);
        proposal.addAbstractScienceGoal(SampleProjects.lineGoal("NGC253"));
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        OtTestSupport.onEdt(() -> {
            gui.setPrimaryProject(project, null, false);
            return null;
        });

        // Choosing "whole", without an extension, writes whole.pdf.
        PdfReader whole = generate(gui, new File(dir, "whole"), new File(dir, "whole.pdf"));
        // Four pages: the cover, one summary per science goal (two goals), then the science case.
        assertEquals(4, whole.getNumberOfPages());
        PdfTextExtractor text = new PdfTextExtractor(whole);
        assertTrue(text.getTextFromPage(1), text.getTextFromPage(1).contains("Starburst"));
        assertTrue(text.getTextFromPage(2), text.getTextFromPage(2).contains("NGC253 continuum"));
        assertTrue(text.getTextFromPage(3), text.getTextFromPage(3).contains("CO(2-1)"));
        assertTrue(text.getTextFromPage(4), text.getTextFromPage(4).contains("Science and technical case"));
        // the summaries are attached to the proposal
        assertEquals(2, new PdfReader(proposal.getDocuments().gettrueDocumentLink(DocumentLinkData.DOCUMENTCLASS_TA_SCIENCEGOALS)
                .getCacheFile().getPath()).getNumberOfPages());

        // Choosing "x.txt" writes "x.txt.pdf", so .pdf is added even when the name has another
        // extension.
        assertEquals(4, generate(gui, new File(dir, "x.txt"), new File(dir, "x.txt.pdf")).getNumberOfPages());
    }
}
