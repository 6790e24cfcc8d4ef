/*
 * Renders one SummaryFeedbackView onto a single PDF page with the iText library. The no-argument
 * exportToPdf asks the user for a target file in a save dialog, makes the name end in .pdf and
 * hands the file to exportToPdf(File). That method opens the document, draws the page through
 * exportToPdfPage and closes the document, reporting failures in the log and in a warning dialog.
 * exportToPdfPage lays the view out in a hidden frame, scales it to fit the page width and stamps
 * it onto the page as a template. The view must be set through the constructor or setOffView
 * before exporting, or the page is left blank.
 */
package alma.obsprep.services.summaryfeedback;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.ot.gui.toplevel.GuiFactory;
import alma.obsprep.util.FileUtilities;
import alma.obsprep.util.GUIUtilities;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics2D;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * This is a basic implementation of PdfExporter.
 * You need to either pass a SummaryFeedbackView constructor parameter.
 * or setOffView(aView)
 * 
 */
public class DefaultPdfExporter implements PdfExporter {

	/**
	 * The view that exportToPdfPage draws; while it is null, exportToPdfPage draws nothing.
	 */
	protected SummaryFeedbackView offView;
	
	protected DefaultPdfExporter() {
	}
	protected DefaultPdfExporter(SummaryFeedbackView view) {
		setOffView(view);
	}
	
	public void setOffView(SummaryFeedbackView view) {
		offView=view;
	}
	
	
	
	public void exportToPdf() {
		JFileChooser fc=GuiFactory.getFactory().giveFileChooser(getClass());
		fc.addChoosableFileFilter(new FileNameExtensionFilter("PDF file","pdf"));
		int returnVal=fc.showSaveDialog(null);
		if(returnVal==JFileChooser.APPROVE_OPTION) {
			File selectedFile=fc.getSelectedFile();
			if(selectedFile==null) return;
			
			String pathname=selectedFile.getAbsolutePath();
			String ext=FileUtilities.getExtension(pathname);
			String suffix;
			// Examples: "out" becomes "out.pdf", "out.pdf" is kept, and "out.txt" becomes
			// "out.txt.pdf"; an empty extension gets "pdf" appended with no extra dot.
			if(ext==null) suffix=".pdf";
			else if(ext.length()==0) suffix="pdf";
			else if(ext.equals("pdf")) suffix="";
			else suffix=".pdf";
			File pdfFile=new File(pathname+suffix);
			
			exportToPdf(pdfFile);
		}
	}

	/**
	 * possible to override to change the rendered page dimensions
	 */
	protected Rectangle getPdfPageSize() {
		return defaultPdfPageSize;
	}
	/**
	 * Used on the left and at the top when placing the template, and twice when fitting the view
	 * to the page width.
	 */
	protected int getPdfPageMargin() {
		return 40;
	}
	
	public void exportToPdf(File file) {
		Rectangle pdfPageSize=getPdfPageSize();
        Document document = new Document(pdfPageSize);
        
        try {
	        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
	        document.open();
	        exportToPdfPage(document,writer,pdfPageSize);
	        document.close();
        } 
        catch (DocumentException e) {
        	Log.logger(this).warning(e.getMessage());
            GUIUtilities.warning(null,e.getMessage());
        }
        catch(FileNotFoundException e) {
        	Log.logger(this).warning(e.getMessage());
            GUIUtilities.warning(null,e.getMessage());
        }
        catch(ExceptionConverter e) {
        	// only reported once a page has been started
        	if(document.getPageNumber()>0) {
	            GUIUtilities.warning(null,e.getMessage());
	        	Log.logger(this).warning(e.getMessage());
        	}
        }
        finally {
        	// Closes the document if an exception left it open; a failure during this close is
        	// only logged, so it cannot escape the finally block.
        	if(document.isOpen()) {
        		try {
        			document.close();
        		}
        		catch(ExceptionConverter e) {
        			Log.logger(this).warning(e.getMessage());
        		}
        	}
        }
	}

	protected void exportToPdfPage(Document document, PdfWriter writer, Rectangle rec) {
		if(offView==null) return;
		
		int margin=getPdfPageMargin();
		
		// pack inside a frame so that the view gets laid out before printing
		JFrame frame=new JFrame();
		// Adding the view here moves it into this frame's scroll pane, because a Swing component
		// has only one parent.
		frame.getContentPane().add(new JScrollPane(offView));
		
		frame.pack();
		
		float page_w=rec.getWidth();
		float page_h=rec.getHeight();
		
		// Only the width is fitted, and the scale is capped at 1 so a view is never enlarged: a
		// 612-wide page with margin 40 leaves 532, so a 1064-wide view is drawn at 0.5 and a
		// 400-wide view at 1.0.
		double x_scale = Math.min((page_w-margin*2)/offView.getWidth(),1.0);
		
		PdfContentByte cb=writer.getDirectContent();
		PdfTemplate tp=cb.createTemplate(page_w,page_h);
		Graphics2D g2=tp.createGraphics(page_w,page_h);
		// The same factor on both axes keeps the view's aspect ratio.
		g2.scale(x_scale,x_scale);
		offView.print(g2);
		g2.dispose();
		frame.dispose();
		// The full-page template is shifted right by the margin and down by the margin in PDF
		// coordinates.
		cb.addTemplate(tp, margin, -margin);
	}
}
