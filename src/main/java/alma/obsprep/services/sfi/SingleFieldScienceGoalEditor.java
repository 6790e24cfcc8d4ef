/*
 * Builds a five-page editor for a single-field interferometry science goal. Each page editor is
 * created on the matching part of the goal model, registered as a sub-view and tagged with a
 * context help ID. Each page is then added with a title and explanatory text, and the page
 * component that is returned gets the same help ID.
 */
package alma.obsprep.services.sfi;

import alma.obsprep.ot.boEditors.MultiPageEditor;
import alma.obsprep.ot.editors.obsproject.CalibrationSetupParametersEditor;
import alma.obsprep.ot.editors.sciencegoals.FieldSetupEditor;
import alma.obsprep.ot.editors.sciencegoals.SfiControlParameterEditor;
import alma.obsprep.ot.editors.sciencegoals.SfiSpectralSetupEditor;
import alma.obsprep.ot.editors.sciencegoals.SgNoteEditor;

import java.awt.Component;

import javax.help.CSH;

/**
 * Single Field Interferometry Science Goal Editor.
 */
public class SingleFieldScienceGoalEditor extends MultiPageEditor {
    
    /**
     * Constructor for SingleFieldScienceGoalEditor
     * 
     * @param parent -
     *            parent model to this view.
     */
    public SingleFieldScienceGoalEditor(SingleFieldScienceGoalModel parent) {
        super(parent);
        
        // Create editors:
        SgNoteEditor sgNote = new SgNoteEditor(parent.getSgNoteModel(),true);
        // The field setup, spectral and control editors each take one sub-model; the calibration
        // editor instead takes the whole goal model.
        FieldSetupEditor sgField = new FieldSetupEditor(parent.getSgFieldSetupModel(), false, false);
        SfiSpectralSetupEditor sgSpec = new SfiSpectralSetupEditor(parent.getSfiSpectralSetupModel());
        SfiControlParameterEditor sgControl = new SfiControlParameterEditor(parent.getSfiControlParameterModel(),false);
        CalibrationSetupParametersEditor sgCal = new CalibrationSetupParametersEditor(parent);
        
        // register subviews:
        registerSubView(sgNote);
        registerSubView(sgField);
        registerSubView(sgSpec);
        registerSubView(sgControl);
        registerSubView(sgCal);
        // Help IDs are set on each editor here and again on the component that addPage returns, so
        // both carry the same topic.
        CSH.setHelpIDString(sgNote,"TOC-Phase 1 and Phase 2 Science Goals-General");
        CSH.setHelpIDString(sgField,"TOC-Phase 1 and Phase 2 Science Goals-Field Setup");
        CSH.setHelpIDString(sgSpec,"TOC-Phase 1 and Phase 2 Science Goals-Spectral Setup");
        CSH.setHelpIDString(sgControl,"TOC-Phase 1 and Phase 2 Science Goals-Control and Performance");
        CSH.setHelpIDString(sgCal,"TOC-Phase 1 and Phase 2 Science Goals-Calibration Setup");
                
        // Add pages:
        Component c;
        
        // Pages are added as General, Field Setup, Spectral Setup, Calibration Setup, then Control
        // and Performance, which differs from the registration order, where control precedes
        // calibration.
        c = addPage(sgNote,
                   new PageDescriptor("General"),
              new String[]{"Enter a name and description for the purpose of this science goal.",
                           "This text is optional but you may find it useful to keep a note."});
        CSH.setHelpIDString(c, "TOC-Phase 1 and Phase 2 Science Goals-General");
        
        c = addPage(sgField,
                   new PageDescriptor("Field Setup"),
              new String[]{"Input the source you wish to look at and your mapping specification.",
                           "Alternatively you may define this with the Visual Editor - select the spatial tab."});
        CSH.setHelpIDString(c, "TOC-Phase 1 and Phase 2 Science Goals-Field Setup");
        
        // The text states the spectral limits: up to four windows at the highest resolution, and
        // more than four must be grouped into four or fewer basebands of 2 GHz each.
        c = addPage(sgSpec,
                 new PageDescriptor("Spectral Setup"),
                 new String[]{"You can set up spectral windows to be observed.",
                              "Up to 4 can be observed at the highest frequency resolution depending on the bandwidths you specify.",
                              "If you want to setup more than 4, you need to arrange them into 4 or fewer sets of spectral windows.",
                              "Those sets are called \"Basebands\", and the width of a baseband is 2GHz."});
        CSH.setHelpIDString(c, "TOC-Phase 1 and Phase 2 Science Goals-Spectral Setup");
        
        c = addPage(sgCal,
                new PageDescriptor("Calibration Setup"),
             new String[]{"Select calibration setup.",
                          "If \"system\" is selected, the ALMA system will select default calibrators. "});
        CSH.setHelpIDString(c, "TOC-Phase 1 and Phase 2 Science Goals-Calibration Setup");

        // The last page explains that the representative frequency drives the performance
        // estimates and gets a default that can be changed.
        c = addPage(sgControl,
                   new PageDescriptor("Control and Performance"),
                   new String[]{"These parameters are used to control various aspects of the observations, including the required antenna configurations and integration times.",
                                "The Representative Frequency is used to evaluate these performance targets, perhaps most critically in the time estimate where it sets the atmospheric transmission.",
                                "The OT chooses a reasonable default although this can be changed."});
        CSH.setHelpIDString(c, "TOC-Phase 1 and Phase 2 Science Goals-Control and Performance");

    }    
    
    
}
