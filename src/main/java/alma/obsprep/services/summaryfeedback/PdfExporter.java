package alma.obsprep.services.summaryfeedback;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

import java.io.File;

/** Writes summary pages to a PDF file. */
public interface PdfExporter {

    Rectangle defaultPdfPageSize = PageSize.A4;

    /** Asks the user for the file, then writes it. */
    void exportToPdf();

    void exportToPdf(File file);
}
