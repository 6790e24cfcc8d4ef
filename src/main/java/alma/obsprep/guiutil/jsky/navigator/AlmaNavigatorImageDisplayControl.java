package alma.obsprep.guiutil.jsky.navigator;

import alma.obsprep.guiutil.jsky.image.gui.AlmaImageDisplayStatusPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jsky.image.gui.ImageDisplayStatusPanel;
import jsky.navigator.NavigatorImageDisplayControl;

/**
 * Extend NavigatorImageDisplayControl to create an ALMA version,
 * which shows the name of the displayed image file below the image.
 *
 */
public class AlmaNavigatorImageDisplayControl extends NavigatorImageDisplayControl {
	// the textfield in which we put the path of the displayed image
	private JTextField filenameField;
	private boolean compact = false;

	public AlmaNavigatorImageDisplayControl(int ticks, boolean compactStatusPanel) {
		super(ticks);
		// Set before makeStatusPanel below. A status panel built during super(ticks) sees compact
		// as false.
		compact = compactStatusPanel;
		
		// Replaces the superclass's pan/zoom and status panels. The new status panel has to be
		// bound to the display again.
		panZoomPanel = new JPanel();
		imageDisplayStatusPanel = makeStatusPanel();
		imageDisplayStatusPanel.setImageDisplay(imageDisplay);
			
		((AlmaNavigatorImageDisplay)imageDisplay).addImageFileLoadedListener(
				new ChangeListener() {
					@Override
					public void stateChanged(ChangeEvent e) {
						try {
							// The catch makes an event from any other source a no-op.
							AlmaNavigatorImageDisplay imgDisplay = (AlmaNavigatorImageDisplay)e.getSource();
							filenameField.setText(imgDisplay.getFilename());
						} catch (ClassCastException cce) {
							// be sure to do nothing in case of problems
						}
					}
				});
		
		// Runs after the panels are replaced, so the layout uses the new ones. It also creates
		// filenameField.
		makeLayout(ticks);
	}

	/**
	 * Arrange the image display and the colorbar, image coordinates 
	 * (cursor-sensitive: image x, y + pixel value) and World coordinates (cursor-sensitive too), 
	 * in a ImageControl orientation
	 */
	protected void makeLayout(int ticks) {
		this.setLayout(new BorderLayout());
		
		colorbar.setBorder(BorderFactory.createEtchedBorder());
		// The width of 0 is irrelevant under BorderLayout NORTH; only the height of 20 matters.
		colorbar.setPreferredSize(new Dimension(0, 20));

		// add the image
		JPanel imagePanel = new JPanel();
		GridBagLayout gcGB = new GridBagLayout();
		imagePanel.setLayout(gcGB);

		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.fill = GridBagConstraints.BOTH;
		gbc1.gridy = 0;
		gbc1.gridx = 0;
		gbc1.anchor = GridBagConstraints.CENTER;
		gbc1.gridheight = 1;
		gbc1.gridwidth = 1;
		gbc1.weighty = 1.0;
		gbc1.weightx = 1.0;
		// The image display fills cell (0,0) and takes all spare space.
		gcGB.setConstraints(imageDisplay, gbc1);

		// make the pan zoom cosntraint
		panZoomPanel.setLayout(new BoxLayout(panZoomPanel, BoxLayout.Y_AXIS));
		imagePanner.setBorder(new LineBorder(getBackground(), 1));
		panZoomPanel.add(imagePanner);
		imageZoom.setBorder(new LineBorder(getBackground(), 1));
		panZoomPanel.add(imageZoom);

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.gridy = 0;
		gbc2.gridx = 0;
		gbc2.anchor = GridBagConstraints.NORTHEAST;
		gbc2.gridheight = 1;
		gbc2.gridwidth = 1;
		gbc2.weighty = 0.0;
		gbc2.weightx = 0.0;
		// The pan/zoom panel and toggle button share the image's cell, unstretched and anchored
		// top-right. Adding them before the image puts them above it in z-order.
		gcGB.setConstraints(panZoomPanel, gbc2);
		gcGB.setConstraints(panZoomToggleButton, gbc2);

		imagePanel.add(panZoomToggleButton);
		imagePanel.add(panZoomPanel);
		imagePanel.add(imageDisplay);
		add(imagePanel, BorderLayout.CENTER);

		
		Box box = Box.createHorizontalBox();
		box.add(new JLabel("image filename : "));
		
		filenameField = new JTextField();
		// Read-only; it is filled in by the image-loaded listener.
		filenameField.setEditable(false);
		box.add(filenameField);

		JPanel sPanel = new JPanel();
		sPanel.setLayout(new BorderLayout());

		// add the colorbar
		sPanel.add(colorbar, BorderLayout.NORTH);

		// add the status display
		sPanel.add(imageDisplayStatusPanel, BorderLayout.CENTER);
		sPanel.add(box, BorderLayout.SOUTH);
		
		add(sPanel, BorderLayout.SOUTH);
}
	
	/**
	 * just overriding this, to create an ALMA version
	 * of the display.
	 */
	 @Override
	 protected AlmaNavigatorImageDisplay makeImageDisplay() {
		// The return type is narrowed, which the cast in getImageDisplay relies on.
		return new AlmaNavigatorImageDisplay();
	} 

	@Override
	public AlmaNavigatorImageDisplay getImageDisplay() {
		return (AlmaNavigatorImageDisplay)imageDisplay;
	}
	
	/**
	 * builds an ALMA customized version of the status panel.
	 * we allow compact status panel which will use less space on the screen.
	 */
	protected ImageDisplayStatusPanel makeStatusPanel() {
		// Gives the compact layout only once the constructor has set compact.
		return new AlmaImageDisplayStatusPanel(compact);
	}
}
