package alma.obsprep.services.summaryfeedback;

import java.awt.print.Printable;

/** A summary whose pages can all be printed or written to a PDF file. */
public interface ExportableFeedback {

    Printable getAllPagePrintable();

    PdfExporter getPdfExporter();
}
