/*
 * Produces the technical-summary PDFs for the interactor's proposal and links them into the
 * proposal's document attachment. perform() first resolves the attachment, or creates one, and
 * then picks an output directory. It builds the cover and science-goal summary views once. Those
 * views feed one exporter for the cover-page file and, when the proposal has science goals, a
 * second exporter limited to the goals.
 */
package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsattachment.DocumentLink;
import alma.obsprep.bo.obsattachment.ObsAttachment;
import alma.obsprep.bo.obsattachment.data.DocumentLinkData;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.services.summaryfeedback.CompleteProposalExporter;
import alma.obsprep.services.summaryfeedback.FeedbackSummaryObsProposal;
import alma.obsprep.services.summaryfeedback.FeedbackSummarySgCollection;
import alma.obsprep.services.summaryfeedback.ProposalSummaryView;
import alma.obsprep.services.summaryfeedback.ScienceGoalSummaryView;

import java.io.File;
import java.io.IOException;

/**
 * Writes the technical summaries of the proposal as PDF files, a cover page (the proposal's
 * summary page) and the science goals (one summary page each), and attaches them to the
 * proposal's documents in place of earlier ones. The files are kept in the directory named by
 * the setting <code>alma.obsprep.ot.tasummary.dir</code>, by default a temporary directory.
 */
public class AttachTASummaryPerformer extends Performer {

    public static final String DIR_PROPERTY = "alma.obsprep.ot.tasummary.dir";

    public AttachTASummaryPerformer(AttachTASummaryInteractor gui) {
        super(gui);
    }

    public void perform() {
        ObsProposal proposal = ((AttachTASummaryInteractor) getGui()).getProposal();
        ObsAttachment documents;
        try {
            documents = proposal.getDocuments();
        } catch (UnknownEntityException e) {
            // If the documents reference cannot be resolved, the action ends after a warning, and
            // no file is written or linked.
            Log.logger(this).warning(e.getMessage());
            return;
        }
        if (documents == null) {
            // A proposal without an attachment gets a new one, so the links made below have a
            // holder.
            documents = ObsAttachment.createObsAttachment();
            proposal.setDocuments(documents);
        }
        File dir;
        try {
            // When the property is set, its path is used as given. Otherwise every call makes a
            // fresh temporary directory, so separate runs never share files.
            dir = System.getProperty(DIR_PROPERTY) != null ? new File(System.getProperty(DIR_PROPERTY))
                    : java.nio.file.Files.createTempDirectory("tasummary").toFile();
        } catch (IOException e) {
            throw new IllegalStateException("No directory for the technical summaries", e);
        }
        // This creates the configured directory and any missing parents. A temporary directory
        // already exists, so the call has no effect on it.
        dir.mkdirs();
        ProposalSummaryView cover = (ProposalSummaryView) new FeedbackSummaryObsProposal(proposal).getView();
        ScienceGoalSummaryView goals = (ScienceGoalSummaryView) new FeedbackSummarySgCollection(proposal).getView();
        // Each run of non-word characters in the entity id becomes one underscore, so "a/b:c"
        // gives the base "a_b_c" for both file names.
        String base = proposal.getEntityID().replaceAll("\\W+", "_");
        File coverFile = new File(dir, base + "_coverpage.pdf");
        new CompleteProposalExporter(cover, goals).exportToPdf(coverFile);
        documents.setDocumentLink(DocumentLink.createDocumentLink(DocumentLinkData.DOCUMENTCLASS_TA_COVERPAGE, coverFile));
        // With zero science goals, only the cover-page file is written and linked.
        if (proposal.getAbstractScienceGoalScienceGoalCount() > 0) {
            File goalsFile = new File(dir, base + "_sciencegoals.pdf");
            CompleteProposalExporter exporter = new CompleteProposalExporter(cover, goals);
            // The same views are reused, but this exporter is restricted to the science-goal pages
            // and is also given the proposal itself.
            exporter.setScienceGoalsOnly(true);
            exporter.setObsProposal(proposal);
            exporter.exportToPdf(goalsFile);
            documents.setDocumentLink(DocumentLink.createDocumentLink(DocumentLinkData.DOCUMENTCLASS_TA_SCIENCEGOALS, goalsFile));
        }
    }
}
