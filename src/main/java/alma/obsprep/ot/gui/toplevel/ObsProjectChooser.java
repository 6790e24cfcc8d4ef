/*
 * Lets the user search an IProjectRepository for projects, shows the hits in a sortable read-only
 * table and reports the chosen entity id to a ChangeListener as the ChangeEvent source. Pressing
 * Search turns the selected radio button, checkboxes and text into a query string, runs the query
 * as a job on networkQueue and hands the results to a job on the Swing queue that refills
 * modelData, which backs tableModel. Open, Enter on a row and Done all go through fireChosen, Done
 * with the empty NULL constant. DefaultDialog wraps the panel in a modal dialog, turns that event
 * into a return value and shuts the worker queue down once the dialog closes.
 */
package alma.obsprep.ot.gui.toplevel;

import alma.acs.commandcenter.gui.thirdparty.SpringUtilities;
import alma.entity.xmlbinding.obsproject.ObsProject;
import alma.entity.xmlbinding.obsproject.ObsProjectEntityT;
import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.guiutil.ColumnResizer;
import alma.obsprep.ot.gui.factory.Table;
import alma.obsprep.ot.gui.resources.Icons;
import alma.obsprep.ot.persistence.IProjectRepository;
import alma.obsprep.ot.persistence.PersistenceException;
import alma.obsprep.util.GUIUtilities;
import alma.obsprep.util.job.AbstractJob;
import alma.obsprep.util.job.JobUtility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.JTextComponent;

/**
 * Component that helps the user find existing project.
 * When a project has been chosen, creates a ChangeEvent with the String content of its ObsProjectEntityT.
 * 
 */
public class ObsProjectChooser extends JPanel {

	// prepare confirmation message box
	protected static DialogId DIALOG_DELETE_PROJECT = new DialogId("ProjectFinder.DeleteProject");
	
	// constants
	protected static final String NULL = "";
	
	// local state
	protected Log.Logger logger = Log.logger(this);
	protected IProjectRepository repository;
	protected JButton btnChoose, btnDone, btnDelete, btnSearch;
	protected JCheckBox chkIgnoreCase, chkExactMatch;
	protected JRadioButton radAll, radMine, radPI, radProjName, radProjCode;
	protected JTextComponent txtPI, txtProjName, txtProjCode;
	private JPanel pnlAdv;
	/**
	 * Row data shared with tableModel; each row holds six strings in the column order set by
	 * setupTableColumns.
	 */
	protected Vector<Vector<String>> modelData;
	protected Vector<String> columnNames;
	protected Table table;
	protected ReadonlyModel tableModel;
	protected JLabel lblStatus;
	protected ChangeListener changeListener;
	protected String username; 
	
	/**
	 * Holds both string arguments of an XPath translate() call joined into one: the upper-case
	 * chars, then quote-comma-quote, then the matching lower-case chars in the same order. search
	 * wraps it in outer quotes, so translate lower-cases the stored text before it is compared
	 * with the lower-cased search term.
	 */
	protected static final String translationString;
	static {
		StringBuilder sb = new StringBuilder();
		
		// get a list of upper case characters that map to one char in lower case
		List<Integer> upperCases = new ArrayList<Integer>();
		List<Integer> lowerCases = new ArrayList<Integer>();
		// The loop covers code points 0 to 0x1FFFE, and charCount(i)==1 keeps only those below
		// 0x10000, so each entry is a single char. Pairs are added together, so both lists have
		// equal length and position k in one maps to position k in the other, as translate
		// requires.
		for (int i = 0; i!=0x1FFFF; i++) {
			if (Character.isUpperCase(i) 
					&& Character.charCount(i)==1 
					&& Character.charCount(Character.toLowerCase(i))==1) {
				upperCases.add(i);
				lowerCases.add(Character.toLowerCase(i));
			}
		}
		
		// put them into a string with the first set being chars to convert from and the second being chars to convert to
		for (Integer cp : upperCases)
			sb.append(Character.toChars(cp));
		// Middle separator: once search adds a leading and trailing quote, this closes the first
		// string argument and opens the second.
		sb.append("\",\"");
		for (Integer cp : lowerCases)
			sb.append(Character.toChars(cp));
		
		// assign
		translationString = sb.toString();
	}
	
	/** Creates a JPanel that lets the user futz about for a project to choose. */
	@SuppressWarnings("serial")
	public ObsProjectChooser(ChangeListener listener, IProjectRepository repository, String username) {
		super(new BorderLayout());
		
		setBorder(new EmptyBorder(3, 3, 3, 3));
		changeListener = listener;
		this.repository = repository;
		this.username = username;
		
		// results area =========================================================
		
		JPanel pnlResults = new JPanel();
		add(pnlResults, BorderLayout.CENTER);
		
		pnlResults.setBorder(new TitledBorder(new LineBorder(Color.black, 2), " Found Projects "));
		pnlResults.setLayout(new BorderLayout());
		
		//  set up a table in a scroll pane to contain the search results
		setupTableColumns(); // must be done before initializing the table
		modelData = new Vector<Vector<String>>();
		// The model is built over modelData itself, so code that changes modelData and then calls
		// fireTableDataChanged updates the table.
		tableModel = new ReadonlyModel(modelData, columnNames);
		table = new Table(tableModel);
		

		// allow table to be sorted by clicking on column names
		TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(tableModel);
		// The sorter reorders only the view; getSelectedRow converts a view index back to a model
		// index before reading modelData.
		table.setRowSorter(sorter);

		// prepare selection of individual rows only
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setFocusPainted(false);
		
		// prepare scrolling
		JScrollPane scroller = new JScrollPane(table);
		pnlResults.add(scroller, BorderLayout.CENTER);
		
		// prepare buttons
		Box b = Box.createVerticalBox();
		pnlResults.add(b, BorderLayout.EAST);
		
		b.add(btnChoose = new JButton("Open", Icons.okay));
		btnChoose.setEnabled(false);
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Open is enabled only while the table has rows and one is selected; single
				// selection allows at most one.
				btnChoose.setEnabled(tableModel.getRowCount()>0 && table.getSelectedRowCount()>0);
			}
		});
		
		b.add(Box.createVerticalStrut(10));
		
		JSeparator separator;
		b.add(separator = new JSeparator(SwingConstants.HORIZONTAL));
		
		b.add(Box.createVerticalStrut(10));
		
		b.add(btnDelete = new JButton("Cancel Project", Icons.destroy));
				
		b.add(Box.createVerticalStrut(20));
		
		b.add(Box.createVerticalGlue());
		
		b.add(btnDone = new JButton("Done", Icons.close));
		
		// Cancel Project stays hidden unless DefaultDialog.setAdvancedOptionsVisible(true) shows
		// it.
		btnDelete.setVisible(false);
	
		// fix maximum button sizes
		Dimension d = new Dimension(Short.MAX_VALUE, new JButton().getPreferredSize().height);
		
		// A width of Short.MAX_VALUE lets the vertical Box stretch these to the full column width,
		// while the height of a plain button keeps them from growing taller.
		for (JComponent c : Arrays.asList(btnChoose, btnDelete, btnDone, separator))
			c.setMaximumSize(d);
		
		lblStatus = new JLabel(" ");
		lblStatus.setBorder(new EmptyBorder(0, 5, 0, 0));
		pnlResults.add(lblStatus, BorderLayout.SOUTH);
		
		// search area ==========================================================
		
		JPanel pnlSearch = new JPanel();
		add(pnlSearch, BorderLayout.NORTH);
		
		pnlSearch.setBorder(new TitledBorder(new LineBorder(Color.black, 2), " Search for Projects "));
		pnlSearch.setLayout(new BorderLayout());
		
		pnlAdv = new JPanel(new SpringLayout());
		pnlAdv.add(radAll = new JRadioButton("all projects"));
		pnlAdv.add(new JPanel()); // padding
		SpringUtilities.makeCompactGrid(pnlAdv, 0, 2);
		pnlSearch.add(pnlAdv, BorderLayout.NORTH);
		
		JPanel pnlCriteria = new JPanel(new SpringLayout());

		pnlCriteria.add(radMine = new JRadioButton("all my projects"));
		pnlCriteria.add(new JPanel()); // padding

		pnlCriteria.add(radPI = new JRadioButton("by PI ALMA ID"));
		pnlCriteria.add(txtPI = new JTextField(20));
		
		pnlCriteria.add(radProjCode = new JRadioButton("by Project Code"));
		pnlCriteria.add(txtProjCode = new JTextField(20));
		
		pnlCriteria.add(radProjName = new JRadioButton("by Project Name"));
		pnlCriteria.add(txtProjName = new JTextField(20));
		
		SpringUtilities.makeCompactGrid(pnlCriteria, 0, 2);
		pnlSearch.add(pnlCriteria, BorderLayout.CENTER);

		radAll.setMnemonic('a');
		radMine.setMnemonic('m');
		radPI.setMnemonic('i');
		radProjCode.setMnemonic('c');
		// Puts the underline on the capital C of "Code" rather than the first lower-case c, which
		// is in "Project".
		radProjCode.setDisplayedMnemonicIndex(radProjCode.getText().indexOf('C'));
		radProjName.setMnemonic('n');

		JPanel pnlOpts = new JPanel();
		pnlSearch.add(pnlOpts, BorderLayout.EAST);
		pnlOpts.setBorder(new EmptyBorder(0, 20, 0, 5));
		pnlOpts.setLayout(new BoxLayout(pnlOpts, BoxLayout.Y_AXIS));
		
		pnlOpts.add(Box.createVerticalGlue());
		
		pnlOpts.add(chkIgnoreCase = new JCheckBox("Ignore Case"));
		
		pnlOpts.add(chkExactMatch = new JCheckBox("Exact Match"));
		
		pnlOpts.add(Box.createVerticalStrut(5));

		pnlOpts.add(btnSearch = new JButton("   Search   "));
		
		pnlOpts.add(Box.createVerticalStrut(5));
		
		//
		// setup listeners
		//
		
		// fix txtFields if the various radio buttons have their selected state changed 
		ItemListener itemListener = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Each text field is editable only while its own radio button is selected; Exact
				// Match and Ignore Case apply only to text searches, so they are disabled for the
				// all and mine choices.
				txtPI.setEnabled(radPI.isSelected());
				txtProjName.setEnabled(radProjName.isSelected());
				txtProjCode.setEnabled(radProjCode.isSelected());
				chkExactMatch.setEnabled(txtPI.isEnabled() || txtProjName.isEnabled() || txtProjCode.isEnabled());
				chkIgnoreCase.setEnabled(chkExactMatch.isEnabled());
			}
		};		
		radAll.addItemListener(itemListener);
		radMine.addItemListener(itemListener);
		radPI.addItemListener(itemListener);
		radProjCode.addItemListener(itemListener);
		radProjName.addItemListener(itemListener);
		
		// group up the radio buttons
		ButtonGroup bg = new ButtonGroup();
		bg.add(radAll);
		bg.add(radMine);
		bg.add(radPI);
		bg.add(radProjCode);
		bg.add(radProjName);
		
		chkIgnoreCase.setSelected(true);
		chkExactMatch.setSelected(false);
		// Selecting radMine after the listeners are attached fires itemStateChanged, which sets
		// the starting state: all three text fields and both checkboxes disabled.
		radMine.setSelected(true);
		
		// fix table when tabbed into
		table.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				// When focus arrives with no selection, the first visible row is selected so that
				// Enter or Open acts on it at once.
				if (table.getSelectedRow()==-1 && table.getRowCount()>0)
					table.getSelectionModel().setSelectionInterval(0, 0);		
			}
		});
		
		// fix open button when pressed
		ActionListener openButtonListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String id = getSelectedEntityId();
				// getSelectedValue returns the NULL constant itself when no row is selected, so
				// this reference comparison skips firing in that case.
				if (id!=NULL) 
					fireChosen(id);
			}
		};	
		btnChoose.addActionListener(openButtonListener);
		table.addActionListener(openButtonListener); // ENTER key press on selected table row

		// fix done button when pressed
		btnDone.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// DefaultDialog.stateChanged turns this NULL constant into a null answer.
				fireChosen(NULL);
			}
		});
		
		// fix cancel project button when pressed
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// abort if user cancels
				final String chosenId = getSelectedEntityId();
				if (chosenId==NULL)
					return;
				if (!GUIUtilities.confirm(
						DIALOG_DELETE_PROJECT, 
						"This will delete project \""+getSelectedProjectName()+"\" from the archive." +
							"\nUndoing this operation is possible but requires help from external tools." +
							"\nAre you sure?"))
					return;
				
				// cancel project
				lblStatus.setText(" ");
				
				// The delete runs on networkQueue so the repository call does not block the event
				// thread; the table update is handed back to the Swing queue.
				new AbstractJob("delete project "+chosenId, false, networkQueue) {
					public void job() throws Exception {
						try {
							// Read before the repository call so that the later removal targets
							// this row object rather than whatever is selected when the Swing job
							// runs; modelData.remove(row) drops the first equal row.
							final Vector<String> row = getSelectedRow();
							
							// delete
							repository.delete(chosenId);
							
							// remove from table
							new AbstractJob("remove row", false, JobUtility.swing) {
								public void job() throws Exception {
									lblStatus.setText("1 project deleted");
									modelData.remove(row);
									tableModel.fireTableDataChanged();
								}
							}.go();
		
						} catch (Exception ex) {
							// Any failure, including one from the repository, is logged at FINE
							// and shown in an error dialog, and the table is left unchanged.
							final String msg = "Delete operation cancelled: "+chosenId+": "+ex.getMessage();
							logger.log(Level.FINE, msg, ex);
							GUIUtilities.error(null, msg, ex);
						}
					}
				}.go();
			}
		});
		
		// fix search button when pressed
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				lblStatus.setText("Searching...");
				// The button stays disabled until the finally block below re-enables it on the
				// event thread, whatever the outcome.
				btnSearch.setEnabled(false);
				
				// currentSearchJob is volatile because it is written here on the event thread and
				// read by the worker; only the job still stored there may publish results, so a
				// search that another has replaced shows nothing.
				currentSearchJob = new AbstractJob("search for projects", false, networkQueue) {
					public void job() throws Exception {
						try {
							final ObsProject[] items = search();
							if (this==currentSearchJob) {
								new AbstractJob("show results", false, JobUtility.swing) {
									public void job() throws Exception {
										// Example: two hits show "2 project(s) found" and move
										// focus to the table, where the focus listener selects the
										// first row if none is selected.
										lblStatus.setText(items.length+" project(s) found");
										setListContent(items);
										if (items.length>0)
											table.requestFocusInWindow();	
									}
								}.go();
							}
						} catch (Exception ex) {
							final String msg = "Search operation cancelled: "+ex.getMessage();
							logger.log(Level.FINE, msg, ex);
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									// The error appears only if the panel is still on screen, so a
									// dialog closed during the search gets no stray error box.
									if (lblStatus.isShowing()) {
										lblStatus.setText("Search Failed");
										GUIUtilities.error(null, msg, ex);
									}
								}
							});
						} finally {
							// enable search button again
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									if (btnSearch!=null)
										btnSearch.setEnabled(true);
								}
							});
						}
					}
				};
				currentSearchJob.go();
			}
		});
	}

	/**
	 * On first paint, gives focus to the selected radio button.
	 */
	private boolean everpaint;
	/**
	 * The flag makes this run once: on the first paint, focus goes to the first selected radio
	 * button in the array's order, so keyboard users start on the current criterion.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		if (!everpaint) {
			everpaint = true;
			for (JRadioButton r : 
					new JRadioButton[] {radAll, radMine, radPI, radProjName, radProjCode}) 
				if (r.isSelected()) {
					r.requestFocusInWindow();
					return;
				}
		}
	}
	
	@SuppressWarnings("serial")
	protected class ReadonlyModel extends DefaultTableModel {
		/**
		 * Wraps the given vectors; isCellEditable returns false for every cell, so the table only
		 * displays results and never starts an edit.
		 */
		ReadonlyModel(Vector<? extends Vector> data, Vector<?> names) {
			super(data, names);
		}
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	}
	
	/** Reports the chosen project's entity id to the listener. */
	protected void fireChosen(String entityId) {
		// The entity id travels as the event source; the listener must cast it back to String, as
		// DefaultDialog.stateChanged does.
		ChangeEvent e= new ChangeEvent(entityId);
		changeListener.stateChanged(e);
	}
	
	/**
	 * Shut down any currently running threads.
	 */
	public void cleanUp() {
		// DefaultDialog calls this after the modal dialog returns.
		networkQueue.shutdown();
	}
	
	/**
	 * Field initializers run before the constructor body, so this queue exists before any listener
	 * can submit to it; search and delete jobs share it.
	 */
	protected JobUtility.CustomExecutor networkQueue = JobUtility.createCustomExecutor(3, "OT-NetworkQueue");
	protected volatile AbstractJob currentSearchJob;
	
	/**
	 * Searches the repository using the selected search parameters.
	 * Be sure to call from non-EDT, there is a LOT of network traffic going on.
	 * @throws PersistenceException 
	 */
	protected ObsProject[] search() throws PersistenceException {
		// get selections and text
		boolean byPI = radPI.isSelected();
		// The widgets are read once here; since the radio buttons share a ButtonGroup, at most one
		// of byPI, byProjectName and byProjectCode is true.
		boolean byProjectName = radProjName.isSelected();
		boolean byProjectCode = radProjCode.isSelected();
		boolean exact = chkExactMatch.isSelected();
		boolean ignore = chkIgnoreCase.isSelected();
		String pi = txtPI.getText();
		String projName = txtProjName.getText();
		String projCode = txtProjCode.getText();
		
		// handle the easy radiobuttons first 
		if (radAll.isSelected())
			return repository.query("[@status!='Canceled']"); 
		// This marker string goes to query as it stands, with no XPath built; its meaning is up to
		// the repository.
		if (radMine.isSelected())
			return repository.query("__ALLMYPIANDCOIPROJECTSPLEASE__");
		
		// if ignoring case, adjust settings
		if (ignore) {
			// Lower-casing the terms pairs with the translate() call below, which lower-cases the
			// stored text, so both sides are compared in lower case.
			projCode = projCode.toLowerCase();
			projName = projName.toLowerCase();
			pi = pi.toLowerCase();
		}
		
		// the text to search for
		String term = NULL;
		// With at most one criterion selected, term ends up equal to that one field's text.
		if (byPI)
			term += pi;
		if (byProjectName)
			term += projName;
		if (byProjectCode)
			term += projCode;
		
		// make xpath
		StringBuilder sb = new StringBuilder("[@status!=\"Canceled\"]/");
		// Example: by Project Name, Ignore Case on, Exact Match off, text Foo gives
		// [@status!="Canceled"]/prj:projectName[contains(translate(text(),"<upper>","<lower>"),"foo")].
		if (byPI)
			sb.append("prj:pI[");
		if (byProjectName)
			sb.append("prj:projectName[");
		if (byProjectCode)
			sb.append("prj:code[");
		// Exact match compares the whole text with =, after translate if case is ignored;
		// otherwise contains() tests for a substring.
		if (exact) {
			if (ignore)
				sb.append("translate(");
			sb.append("text()");
			if (ignore) {
				sb.append(",\"");
				sb.append(translationString);
				sb.append("\")=");
			} else
				sb.append('=');
			sb.append(xpathLiteral(term));
		} else {
			sb.append("contains(");
			if (ignore)
				sb.append("translate(");
			sb.append("text(),");
			if (ignore) {
				sb.append('"');
				sb.append(translationString);
				sb.append("\"),");
			}
			sb.append(xpathLiteral(term));
			sb.append(')');
		}

		// close 'n' go
		sb.append(']');
		// The closing bracket ends the predicate opened by the chosen element step.
		return repository.query(sb.toString());
	}

	/**
	 * Turns the given text into an XPath string literal that matches it exactly.
	 */
	private static String xpathLiteral(String value) {
		// A value with no double quote is wrapped in double quotes; otherwise one with no single
		// quote is wrapped in single quotes. Example: a"b becomes 'a"b'.
		if (value.indexOf('"') < 0)
			return "\"" + value + "\"";
		if (value.indexOf('\'') < 0)
			return "'" + value + "'";
		// XPath 1.0 literals have no escape, so when both quote kinds occur the value is split at
		// each double quote and rebuilt with concat, inserting '"' between parts. Example: a"b'c
		// becomes concat("a",'"',"b'c"). The -1 limit keeps trailing empty parts, so x" becomes
		// concat("x",'"',"").
		StringBuilder sb = new StringBuilder("concat(");
		String[] parts = value.split("\"", -1);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0)
				sb.append(",'\"',");
			sb.append('"').append(parts[i]).append('"');
		}
		return sb.append(')').toString();
	}

	/**
	 * Initializes list of columnNames, but does not create table model. 
	 */
	protected void setupTableColumns() {
		// This order fixes the indices used elsewhere: getSelectedProjectName reads column 0,
		// getSelectedEntityId reads column 5, and setListContent fills each row in this order.
		columnNames = new Vector<String>();
		columnNames.add("Project Name");
		columnNames.add("Project Code");
		columnNames.add("PI ALMA ID");
		columnNames.add("Creation Time");
		columnNames.add("Status");
		columnNames.add("Project ID");
	}
	
	protected String getSelectedProjectName() {
		return getSelectedValue(0);
	}
	protected String getSelectedEntityId() {
		// Returns the NULL constant, not null, when nothing is selected.
		return getSelectedValue(5);
	}
	
	protected void setListContent(ObsProject[] items) {
		// populate table
		modelData.clear();
		// Rows are rebuilt in the column order of setupTableColumns; an empty array leaves the
		// table empty, and a missing status becomes the NULL string.
		for (ObsProject o : items) {
			Vector<String> row = new Vector<String>();
			row.add(o.getProjectName());
			row.add(o.getCode());
			row.add(o.getPI());
			row.add(o.getTimeOfCreation());
			row.add(o.getStatus()!=null? o.getStatus().toString() : NULL);
			row.add(o.getObsProjectEntity().getEntityId());
			modelData.add(row);
		}
		// One data-changed event after the whole refill, then column widths are refit to the new
		// contents.
		tableModel.fireTableDataChanged();
		
		// clean up
		ColumnResizer.adjustColumnPreferredWidths(table);
	}
	
	protected String getSelectedValue(int column) {
		Vector<String> row = getSelectedRow();
		if (row ==null)
			return NULL;
		else
			return row.get(column);
	}
	
	protected Vector<String> getSelectedRow() {
		// Returns null when nothing is selected; otherwise the view index goes through the sorter,
		// because after a header click view row 0 need not be modelData row 0.
		int pos = table.getSelectedRow();
		if (pos==-1)
			return null;
		else {
			int modelPos = table.convertRowIndexToModel(pos);
			return modelData.get(modelPos);
		}
	}


	/**
	 * Default modal dialog window that lets the user choose a project to open.
	 */
	@SuppressWarnings("serial")
	public static class DefaultDialog extends GuiFactory.Dialog implements ChangeListener {

		private ObsProjectChooser chooser;
		/**
		 * Set by stateChanged while the modal dialog shows; null means Done was pressed or no
		 * choice was made.
		 */
		protected String answer;
		
		public DefaultDialog(IProjectRepository repository, String username) {
			setTitle("ProjectFinder");
			setModal(true);
			setSize(700, 500);
			setLocationRelativeTo(getOwner()); // center on screen

			
			chooser = new ObsProjectChooser(this, repository, username);
			getContentPane().add(chooser);
			// Enter in the dialog triggers Search by default.
			setDefaultButton(chooser.btnSearch);
			// Starts with the all-projects choice and Cancel Project hidden; callers can turn them
			// on.
			setAdvancedOptionsVisible(false);
		}

		/**
		 * Displays itself modally, and returns the selected project's ObsProjectEntityID.
		 * Returns null if no project was selected.
		 */ 
		public String letUserChooseProject() 
		{
			// Reset so that a dialog closed through its window frame, which sends no ChangeEvent,
			// returns null.
			answer = null;
			setVisible(true); // stays in event dispatch thread until disposed
			chooser.cleanUp(); // kill the other thread
			return answer;
		}

		/** When triggered, remembers the choice and then becomes invisible */
		public void stateChanged(ChangeEvent evt) {
			String chosen = (String) evt.getSource();
			// Hiding the dialog ends the modal setVisible(true) call in letUserChooseProject,
			// which then returns answer.
			answer = chosen==NULL? null : chosen;
			setVisible(false);
		}

		/** Shows or hides the advanced search options. */ 
		public void setAdvancedOptionsVisible(boolean value) {
			// pnlAdv holds only the all-projects button; radAll is disabled as well while hidden.
			chooser.pnlAdv.setVisible(value);
			chooser.radAll.setEnabled(value);
			chooser.btnDelete.setVisible(value);
		}
	}

	/** GUI demo */
	public static void main(String[] args) {
		// initialize model support classes
		InitServices.initModelSupportClasses();
		
		// Demo run: the stub repository below answers every query with the same two projects, and
		// the username is null.
		DefaultDialog d = new DefaultDialog(new BogoRepository(), null);
		d.setDefaultCloseOperation(DefaultDialog.DISPOSE_ON_CLOSE);
		String id = d.letUserChooseProject();
		JOptionPane.showMessageDialog(null, "You chose '"+id+"'.");
		System.exit(0);
	}

	/**
	 * Stub for the demo: query ignores its argument and returns two fixed projects, delete only
	 * shows a message box, isPrepared returns false, and retrieve and store return null.
	 */
	private static class BogoRepository implements IProjectRepository
	{
		public void prepare() throws PersistenceException {}

		public boolean isPrepared() {
			return false;
		}

		public void teardown() {}
		
		public void delete(String id) throws PersistenceException {
			JOptionPane.showMessageDialog(null, "You deleted '"+id+"'.");
		}
		
		public alma.obsprep.bo.obsproject.ObsProject retrieve(String id) throws PersistenceException {
			return null;
		}

		public ObsProject[] query(String query) throws PersistenceException {
			ObsProject o = new ObsProject();
			{
				ObsProjectEntityT e = new ObsProjectEntityT();
				o.setObsProjectEntity(e);
				
				e.setEntityId("id 1");
				o.setCode("code 1");
				o.setVersion("1.0");
				o.setTimeOfCreation("1999-12-31");
				o.setProjectName("ProjName 1");
				o.setPI("Some PI");
			}
			ObsProject p = new ObsProject();
			{
				ObsProjectEntityT e = new ObsProjectEntityT();
				p.setObsProjectEntity(e);
				
				e.setEntityId("id 2");
				p.setCode("code 2");
				p.setVersion("1.1");
				p.setTimeOfCreation("2000-01-01");
				p.setProjectName("ProjName 2");
				p.setPI("Another PI");
			}
			return new ObsProject[] {o, p};
		}

		public alma.obsprep.bo.obsproject.ObsProject store(alma.obsprep.bo.obsproject.ObsProject myobsProject, Variant variant)
				throws PersistenceException {
			return null;
		}
		
	
	}
}
