/*
 * Edits a sky position with two text fields bound to the longitude and latitude ids of a
 * CoordsModel. An optional system combo is bound to its system id. Without the combo, the labels
 * change to read as an offset in arcseconds.
 */
package alma.obsprep.ot.editors.valuetypes;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.ot.models.valuetypes.CoordsModel;
import alma.valuetypes.SkyCoordinates;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Edits a sky position: its system and its two coordinates, as text (see {@link CoordsModel}).
 */
public class SkyCoordinatesEditor extends Editor {

    /**
     * The choices offered by the system combo, in this order.
     */
    private static final String[] SYSTEMS = {SkyCoordinates.SYSTEM_J2000, SkyCoordinates.SYSTEM_ICRS,
        SkyCoordinates.SYSTEM_GALACTIC, SkyCoordinates.SYSTEM_ECLIPTIC};

    /**
     * Read by build both to add the combo and to pick the labels.
     */
    private final boolean withSystem;

    /** @param withSystem whether the system can be chosen (offsets have none) */
    public SkyCoordinatesEditor(CoordsModel model, boolean withSystem) {
        this.withSystem = withSystem;
        setModel(model);
        build();
        model.publish();
    }

    protected void build() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
        if (withSystem) {
            // Without withSystem no widget is bound to SYSTEM_FID.
            JComboBox<String> system = new JComboBox<String>(SYSTEMS);
            initEvents(system, CoordsModel.SYSTEM_FID);
            add(system);
        }
        JTextField longitude = new JTextField(12);
        JTextField latitude = new JTextField(12);
        // Names the two fields so they can be told apart by their component names.
        longitude.setName("longitude");
        latitude.setName("latitude");
        initEvents(longitude, CoordsModel.LONGITUDE_FID);
        initEvents(latitude, CoordsModel.LATITUDE_FID);
        // With no system, the first label names the offset and the second is left empty.
        add(new JLabel(withSystem ? "RA / Lon" : "Offset (arcsec)"));
        add(longitude);
        add(new JLabel(withSystem ? "Dec / Lat" : ""));
        add(latitude);
    }
}
