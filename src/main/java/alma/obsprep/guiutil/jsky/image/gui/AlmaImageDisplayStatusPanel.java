package alma.obsprep.guiutil.jsky.image.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import jsky.image.gui.ImageDisplayStatusPanel;

/**
 * Extend ImageDisplayStatusPanel so that its data value fields can
 * optionally be arranged in a compact layout.
 */
public class AlmaImageDisplayStatusPanel extends ImageDisplayStatusPanel  {
	
	/**
	 * Configure an ALMA copy
	 * @param isCompact - if true then a compact layout mgr arrangement is performed
	 * on all the data value fields.  If false then the default JSky arrangement remains.
	 */
	public AlmaImageDisplayStatusPanel(boolean isCompact) {
		if(isCompact) {
			GridBagLayout gcGB = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();			

			// The snapshot is taken before removal, so the array still holds every component after
			// the panel is emptied.
			Component[] allComponents = getComponents();
			
			for (int i = 0; i < allComponents.length; i++) {
				remove(allComponents[i]);
			}

			setLayout(gcGB);
			gbc.gridx = 0;
			gbc.gridy = 0;
			
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// The first four original components go back into row 0, columns 0 to 3. The panel
			// must have at least four components.
			for (int i=0; i<4; i++) {
				gcGB.setConstraints(allComponents[i], gbc);
				add(allComponents[i]);
				gbc.gridx++;
				gbc.gridy = 0;
			}
			// Zoom, image coordinates and pixel value take columns 4 to 6. The weights 1:3:3 give
			// the coordinate fields most of the spare width.
			gbc.weightx = 1.0;
			gcGB.setConstraints(zoomTextField, gbc);
			add(zoomTextField);
			gbc.gridx++;
			gbc.weightx = 3.0;
			gcGB.setConstraints(imageCoordsTextField, gbc);
			add(imageCoordsTextField);
		
			gbc.gridx++;
			gbc.weightx = 3.0;
			gcGB.setConstraints(pixelValueTextField, gbc);
			add(pixelValueTextField);

			gbc.gridx = 0;
			gbc.gridy++;
			gbc.weightx = 1.0;
			// World coordinates get a second row of their own, spanning all columns.
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gcGB.setConstraints(worldCoordsTextField, gbc);
			add(worldCoordsTextField);
			
		}
	}
	
}
