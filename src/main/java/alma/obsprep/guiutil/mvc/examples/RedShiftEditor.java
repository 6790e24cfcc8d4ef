package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.editors.valuetypes.VelocityEditor;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.util.TextUtils;
import alma.valuetypes.Frequency;
import alma.valuetypes.Speed;
import alma.valuetypes.Velocity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Edit an {@link RedShift}
  */
public class RedShiftEditor extends Editor
{
    public static final FieldID NAME_FID      = new FieldID();
    public static final FieldID REDSHIFT_FID  = new FieldID();
    /**
     * Shared by the name and redshift fields so the two columns line up.
     */
    private static final int COLUMN_WIDTH = 10;

    /* Example of constructors always passing the model as an argument
     * and invoking build immediately  */


    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public RedShiftEditor(Model model)
    {
        // The model is set before build(), because build() reads the frequency and velocity
        // sub-models from it. publish() runs once the widgets exist.
        this.setModel(model);
        this.build();
        model.publish();
    }



    // v-- OWN METHODS -----------------------------------------------------------------

    public RedShiftModel getModel()
    {
        // Throws ClassCastException unless the model is a RedShiftModel.
        return (RedShiftModel) super.getModel();
    }


    // v-- OVERRIDING METHODS ----------------------------------------------------------

    protected void build()
    {
        GridBagLayout   layout      = new GridBagLayout(); // will use for our GridBag layout
        GridBagConstraints gbcons   = new GridBagConstraints();

        // The layout must be set before any add(), since each component takes its constraints from
        // this GridBagLayout.
        setLayout(layout);


        //  v-- NAME ------------------------------------------------------------------

        // Set GridBag constraints to the left-most position
        gbcons.gridx = 0;
        gbcons.gridy = 0;

        // Don't center components with empty space
        gbcons.anchor = gbcons.WEST;

        // The label
        JLabel nameLabel = new JLabel("Name");
        // Apply constraints to label
        layout.setConstraints(nameLabel, gbcons);
        add(nameLabel);
        // Move to column 1 for the field on this row. The constraints object is reused, so each
        // add depends on the gridx and gridy values left by the previous step.
        gbcons.gridx++;


        // The text field
        JTextField nameField = new JTextField();
        nameField.setColumns(COLUMN_WIDTH);
        initEvents(nameField, NAME_FID);
        layout.setConstraints(nameField, gbcons);
        add(nameField);


        //  v-- FREQUENCY -------------------------------------------------------------

        // Start a new row for GridBag constraints
        gbcons.gridx = 0;
        gbcons.gridy++;
        JLabel frequencyLabel = new JLabel("Frequency");
        layout.setConstraints(frequencyLabel, gbcons);
        add(frequencyLabel);
        gbcons.gridx++;


        // The value/unit pair editor for the frequency
        ValueUnitPairEditor freqEditor = new ValueUnitPairEditor(getModel().getFrequencyModel());
        // Sub-editors are registered as sub-views with their own models rather than under a
        // FieldID of this editor.
        registerSubView(freqEditor);
        layout.setConstraints(freqEditor, gbcons);
        add(freqEditor);


        //  v-- VELOCITY --------------------------------------------------------------

        // Start a new row for GridBag constraints
        gbcons.gridx = 0;
        gbcons.gridy++;
        JLabel velocityLabel = new JLabel("Velocity");
        layout.setConstraints(velocityLabel, gbcons);
        add(velocityLabel);
        gbcons.gridx++;

       
        // The editor for the Velocity
        VelocityEditor velocityEditor = new VelocityEditor(getModel().getVelocityModel());
        registerSubView(velocityEditor);
        layout.setConstraints(velocityEditor, gbcons);
        add(velocityEditor);

        
        //  v-- REDSHIFT --------------------------------------------------------------

        // Start a new row for GridBag constraints
        gbcons.gridx = 0;
        gbcons.gridy++;
        JLabel redShiftLabel = new JLabel("RedShift");
        layout.setConstraints(redShiftLabel, gbcons);
        add(redShiftLabel);
        gbcons.gridx++;


        // The text field for redShift
        JTextField redShiftField = new JTextField();
        redShiftField.setColumns(COLUMN_WIDTH);
        // Display only: not editable or focusable. initEvents still binds it so the model can push
        // the computed value in.
        redShiftField.setEditable(false);
        redShiftField.setFocusable(false);
        initEvents(redShiftField, REDSHIFT_FID);
        layout.setConstraints(redShiftField, gbcons);
        add(redShiftField);

        
        //  v-- PRINT REDSHIFT -------------------------------------------------------

        gbcons.gridx = 0;
        gbcons.gridy++;
        // The last row is centred and spans both columns. anchor and gridwidth change only here,
        // so set them back before adding rows below.
        gbcons.anchor = gbcons.CENTER;
        gbcons.gridwidth = 2;

        JButton printRedShiftButton = new JButton("Print");
        printRedShiftButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Prints the model's current redshift each time the button is clicked.
                System.out.println(getModel().getRedShift());
            }
        });
        layout.setConstraints(printRedShiftButton, gbcons);
        add(printRedShiftButton);
    }


    /* This example shows how it is easy to apply formatting on the fly when updating the panels */
    public void update(FieldID fid, Object obj)
    {
        // For this id, obj must be a Frequency or the cast throws. It is shown as text via
        // TextUtils.format(frequency, 3, 5). All other ids pass through unchanged.
        if(fid.equals(REDSHIFT_FID))
        {
            Frequency frequency = (Frequency) obj;
            String frequencyStr = TextUtils.format(frequency, 3, 5);
            
            super.update(fid, frequencyStr);
        }
        else
        {
            super.update(fid, obj);
        }
    }


    /** Independent test utility */
    public static void main(String args[])
    {
        // Required classes for model supporting initialization
        InitServices.initModelSupportClasses();


        // The editor is built against an empty model. The RedShift is attached afterwards with
        // setDocument.
        RedShiftModel   model  = new RedShiftModel(null);
        RedShiftEditor editor = new RedShiftEditor(model);
        RedShift redShift = new RedShift();

        
        // Sample initial data
        redShift.setName("param1");
        // Sample input: 230.0 GHz with a centre velocity of 1000.0 km/s.
        redShift.setFrequency(Frequency.createFrequencyGHZ(230.0));
        Velocity velocity = Velocity.createVelocity();
        velocity.getCenterVelocity().setContentAndUnit(1000.0, Speed.UNIT_KM_S);
        redShift.setVelocity(velocity);

        model.setDocument(redShift);

        JFrame f = new JFrame("RedShiftEditor");
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.getContentPane().add(editor);
        // pack() sizes the frame from the preferred sizes, which the text fields take from
        // COLUMN_WIDTH.
        f.pack();
        f.setVisible(true);
    }

    
}
