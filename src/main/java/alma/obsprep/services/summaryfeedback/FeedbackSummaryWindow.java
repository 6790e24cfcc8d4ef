package alma.obsprep.services.summaryfeedback;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.util.GUIUtilities;

import java.awt.BorderLayout;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The summary of a project's proposal: the proposal page, then one page per science goal, with
 * buttons to page through them, to write the page shown or all pages to PDF, and to print.
 */
public class FeedbackSummaryWindow extends JFrame {

    private final FeedbackSummaryObsProject summary;
    private final JScrollPane page = new JScrollPane();
    private final JButton prev = new JButton("< Previous");
    private final JButton next = new JButton("Next >");

    public FeedbackSummaryWindow(ObsProject project) {
        super("Proposal Summary - " + project.getNameOrDefault());
        summary = new FeedbackSummaryObsProject(project);
        JButton exportPage = new JButton("Export Page to PDF...");
        JButton exportAll = new JButton("Export All to PDF...");
        JButton print = new JButton("Print...");
        JButton close = new JButton("Close");
        prev.addActionListener(e -> page(false));
        next.addActionListener(e -> page(true));
        exportPage.addActionListener(e -> new DefaultPdfExporter(summary.view.createOffView()).exportToPdf());
        exportAll.addActionListener(e -> summary.getPdfExporter().exportToPdf());
        print.addActionListener(e -> print());
        close.addActionListener(e -> dispose());
        // a project whose proposal cannot be read has no pages to export or print
        exportPage.setEnabled(summary.view != null);
        exportAll.setEnabled(summary.view != null);
        print.setEnabled(summary.view != null);
        JPanel buttons = new JPanel();
        for (JButton b : new JButton[] {prev, next, exportPage, exportAll, print, close}) {
            buttons.add(b);
        }
        getContentPane().add(page, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        showCurrent();
        setSize(1100, 800);
    }

    /** Shows the next or the previous page. */
    public void page(boolean forward) {
        if (forward) {
            summary.showNext();
        } else {
            summary.showPrev();
        }
        showCurrent();
    }

    private void showCurrent() {
        page.setViewportView(summary.view);
        prev.setEnabled(summary.hasPrev());
        next.setEnabled(summary.hasNext());
    }

    public FeedbackSummaryObsProject getSummary() {
        return summary;
    }

    private void print() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(summary.getAllPagePrintable());
        try {
            if (job.printDialog()) {
                job.print();
            }
        } catch (PrinterException e) {
            GUIUtilities.error(this, e.getMessage());
        }
    }
}
