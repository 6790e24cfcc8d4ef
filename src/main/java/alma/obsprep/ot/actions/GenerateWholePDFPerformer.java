package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsattachment.DocumentLink;
import alma.obsprep.bo.obsattachment.data.DocumentLinkData;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.GuiFactory;
import alma.obsprep.util.FileUtilities;
import alma.obsprep.util.GUIUtilities;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfCopyFields;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * This performer extends {@link AttachTASummaryPerformer#perform()}. After the
 * inherited work is done, the cover page, science goals and science case
 * documents in PDF format are merged into a single PDF file chosen by the user.
 */
public class GenerateWholePDFPerformer extends AttachTASummaryPerformer {

	/**
	 * Creates the performer of the GenerateWholePDF menu action.
	 * @param gui
	 *            the GUI (normally this is the interactor)
	 */
	public GenerateWholePDFPerformer(AttachTASummaryInteractor gui) {
		super(gui);
	}

	/**
	 * In case we'd have added extra checking then it'd be done before we
	 * call <code>super.perform()</code>. The extra stuff is done after the
	 * <code>super.perform()</code> call.
	 */
	public void perform() {
		// The cast requires the interactor given to the constructor to be a
		// GenerateWholePDFInteractor, although the constructor accepts any
		// AttachTASummaryInteractor.
		GenerateWholePDFInteractor interactor = (GenerateWholePDFInteractor) getGui();
		ObsProposal proposal = interactor.getProposal();
		
		try {
			// The inherited work runs first and the merge runs only after it. An
			// UnknownEntityException from either step is only logged, and then no PDF is written.
			super.perform();
			generateAndAttachPdf(proposal);
		} catch (UnknownEntityException e) {
			Log.logger(this).warning(e.getMessage());
			return;
		}
	}

	// This is a list of the documents we're interested in. The order of this
	// list is important: it will be the order in which documents will be
	// merged in the PDF file.
	String[] documents = { 	DocumentLinkData.DOCUMENTCLASS_TA_COVERPAGE,
							DocumentLinkData.DOCUMENTCLASS_TA_SCIENCEGOALS,
							DocumentLinkData.DOCUMENTCLASS_SCIENCE_CASE };

	
	/**
	 * Asks for a destination file and appends the PDF of each class, in the order of documents. A
	 * class with no link, no file name or no cache file is skipped. A document that fails to read
	 * is reported and skipped, so the output may hold fewer documents than the list.
	 */
	private void discardOutput(FileOutputStream out, String fileName) {
		if (out != null) {
			try {
				out.close();
			} catch (IOException e) {
				Log.logger(this).warning(e.getMessage());
			}
		}
		new File(fileName).delete();
	}

	private void generateAndAttachPdf(ObsProposal proposal) throws UnknownEntityException  {
        JFileChooser fc = GuiFactory.getFactory().giveFileChooser(getClass());
        fc.addChoosableFileFilter(new FileNameExtensionFilter("PDF file", "pdf"));

        // First select a file
        if (fc.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
         if (fc.getSelectedFile() != null) {
                String fileName = fc.getSelectedFile().getAbsolutePath();

                // Append extension .pdf if it's not there
                String extension = FileUtilities.getExtension(fileName);
                // A name with no extension or another one gets ".pdf" appended. For example,
                // "summary" becomes "summary.pdf" and "summary.txt" becomes "summary.txt.pdf".
                if (extension == null
                        || !extension.equals("pdf")){
                	fileName = fileName + ".pdf";
                }

                // Create the destination file
            	PdfCopyFields copy;
            	FileOutputStream out = null;
				try {
					// Opening the stream creates or truncates the file at once, so an existing
					// file is overwritten even if no document is merged afterwards.
					out = new FileOutputStream(fileName);
					copy = new PdfCopyFields(out);
				} catch (FileNotFoundException e1) {
					Log.logger(this).warning(e1.getMessage());
					GUIUtilities.warning(null, e1.getMessage());
					return;
				} catch (DocumentException e1) {
					discardOutput(out, fileName);
					Log.logger(this).warning(e1.getMessage());
					GUIUtilities.warning(null, e1.getMessage());
					return;
				}
				
            	// Merge the source PDF documents into the destination PDF document
                PdfReader p = null;
                File pdfFile = null;
                DocumentLink link = null;
                String pdfFileName;
                boolean complete = false;
                try {
				for ( String type : documents ) {
					link = proposal.getDocuments().gettrueDocumentLink(type);

					// Does this document have a file?
	                if (link == null) continue;
	                String fName = link.getFileName();
	                if (fName == null || fName.length() == 0) continue;
					
	                // Get the cache file
	                try {
						pdfFile = link.getCacheFile();
					} catch (IOException e) {
						Log.logger(this).warning(e.getMessage());
						GUIUtilities.warning(null, e.getMessage());
						continue;
					}
	                
	                // Add this document at the end to the destination file
	                if ( pdfFile != null ) {
	                	try {
	                		pdfFileName = pdfFile.getAbsolutePath();
	                		p = new PdfReader(pdfFileName);
							copy.addDocument(p);
						} catch (IOException e) {
							Log.logger(this).warning(e.getMessage());
							GUIUtilities.warning(null, e.getMessage());
						} catch (DocumentException e) {
							Log.logger(this).warning(e.getMessage());
							GUIUtilities.warning(null, e.getMessage());
						} finally {
			                // Closing in finally releases the source file even when addDocument
			                // fails.
			                if (p != null) p.close();
						}
	                }
	                
				}
                complete = true;
                } finally {
                	if (!complete) discardOutput(out, fileName);
                }
                // Closing writes out the merged document; until then the destination file is
                // incomplete.
                if (copy!=null)	copy.close();
	         }
	       }
	}

}
