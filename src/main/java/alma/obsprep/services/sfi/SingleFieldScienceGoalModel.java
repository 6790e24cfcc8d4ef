/*
 * Aggregates the five sub-models of a single-field science goal and keeps them pointed at one
 * ScienceGoal. setDocument unwraps a workbook page to its parent goal, hands each sub-model its
 * part of the goal and publishes. The constructor then registers the sub-models and wires three
 * listeners. Spectral changes re-derive the representative frequency and republish the control
 * parameters, field-setup reports seed the calibrator search position, and visual-panel events are
 * forwarded from this model. The spectral sub-model overrides setDocument so that a document swap
 * ends in a single republish.
 */
package alma.obsprep.services.sfi;

import alma.obsprep.bo.annotations.SpectralSpecDocument;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.workbooks.WorkbookPage;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.ModelChangeSubscriber;
import alma.obsprep.ot.editors.sciencegoals.FieldSetupEditor;
import alma.obsprep.ot.editors.spectralvisual.ScienceViewSpectralVisualEditor;
import alma.obsprep.ot.models.obsproject.CalibratedGoalModel;
import alma.obsprep.ot.models.obsproject.CalibrationSetupParametersModel;
import alma.obsprep.ot.models.sciencegoals.FieldSetupModel;
import alma.obsprep.ot.models.sciencegoals.SfiControlParameterModel;
import alma.obsprep.ot.models.sciencegoals.SfiSpectralSetupModel;
import alma.obsprep.ot.models.sciencegoals.SgNoteModel;

import java.util.Iterator;

/**
 * Single Field Interferometry Science Goal Model.
 */
public class SingleFieldScienceGoalModel extends Model implements CalibratedGoalModel {
    private final SgNoteModel sgNoteModel = new SgNoteModel(null);
    private final FieldSetupModel sgFieldSetupModel = new FieldSetupModel(null);
    private final SfiSpectralSetupModel sfiSpectralSetupModel = new SfiSpectralSetupModel(null){
        // ppupdater is declared further down, so it is still null while the fields are being
        // initialised, and the guard lets setDocument run then without the updater. Otherwise,
        // events raised during the swap are ignored and one update afterwards publishes the
        // control model.
        public void setDocument(Object document) {
           // Suspend the performance parameter updater while the document changes, then update once
            if (ppupdater==null) { // called during construction time
                super.setDocument(document);
            } else {
                ppupdater.suspend();
                super.setDocument(document);
                ppupdater.resume();
                ppupdater.update();
             }
        }
        
    };
    private final SfiControlParameterModel sfiControlParameterModel = new SfiControlParameterModel(null);
    private final CalibrationSetupParametersModel calibratorsModel = new CalibrationSetupParametersModel(null); 
    /**
     * Starts inactive and becomes active at the first swap through the overridden setDocument,
     * which the constructor's own setDocument call performs.
     */
    private class PerformanceParameterUpdater implements ModelChangeSubscriber{
       
        private boolean isActive=false;
        private void suspend() { isActive=false; }
        private void resume() { isActive=true; }
        public void modelChanged(Model eventSource, FieldID id, Object param) {
                if (isActive) {
                    // the representative frequency follows the edited windows
                    sfiSpectralSetupModel.getPerformanceParameters().updateRepresentativeFrequency();
                    update();
                }
        }
        public void update() {
           if (!isActive) return;
           SfiControlParameterModel m = getSfiControlParameterModel();
           if (m==null) return;
           m.publish();
       }
    }
    private final PerformanceParameterUpdater ppupdater = new PerformanceParameterUpdater();
    private SpectralSpecDocument context;
    
    /**
     * Constructor for SingleFieldScienceGoalModel.
     * @param document with which to initialise the sgModel.
     */
    public SingleFieldScienceGoalModel(Object document) {
        // The base constructor receives the document, and setDocument then runs again here, after
        // all fields including ppupdater are initialised.
        super(document);
        
        setDocument(document);
        
        // Register all editables with this model:
        registerSubModel(sgNoteModel);
        registerSubModel(sgFieldSetupModel);
        registerSubModel(sfiSpectralSetupModel);
        registerSubModel(sfiControlParameterModel);
        registerSubModel(calibratorsModel);
        
        
        /*
         * Listen's out for changes to the spectra.
         * Notifies the spectral visual panel we're good to show it.
         */
        sfiSpectralSetupModel.subscribe(new ModelChangeSubscriber() {
            public void modelChanged(Model model, FieldID parameterType, Object value) {
                // Only visual-panel events are forwarded, compared by identity, and republished
                // from this model with a null value.
                if(parameterType == ScienceViewSpectralVisualEditor.FID_VISUALPANEL ) {
                    publish(parameterType, null);
                }
            }
        });
        
        /* when the field setup tab reports a science goal, use its first target
         * parameters as the default search position of the calibrators model.
         */
        ModelChangeSubscriber fieldListener = new ModelChangeSubscriber() {
            public void modelChanged(Model xxx, FieldID id, Object value) {
              // Acts only when the tabbed-pane ID comes with a ScienceGoal. A goal with no target
              // parameters leaves the calibrator search position unchanged; otherwise the entry at
              // index 0 is used.
              if (FieldSetupEditor.FID_TABBEDPANE.equals(id) 
                      && value instanceof ScienceGoal) {
            	ScienceGoal scienceGoal = (ScienceGoal)value;
                  if (scienceGoal.getTargetParametersCount() > 0) {
                      TargetParameters targetParam = scienceGoal.getTargetParameters(0);
                      calibratorsModel.setDefaultSearchPosition(targetParam);
                  }
            	
              }
                
            }
        };
        
        sgFieldSetupModel.subscribe(fieldListener);
        
        // Subscribe performance parameter update
        sfiSpectralSetupModel.subscribe(ppupdater);
    }
    
    /**
     * Publish methods
     */
    public void publish() {
        // Publishes each registered sub-model in turn, without calling the base publish.
        for (Iterator iter = getSubModels().iterator(); iter.hasNext();) {
            Model subModel = (Model) iter.next();
            subModel.publish();
        }
    }

    public CalibrationSetupParametersModel getCalibrationSetupParametersModel() {
        return calibratorsModel;
    }
    
	/**
	 * Returns the editor's value unchanged, accepting every edit as it is.
	 */
	public Object update(Editor source, FieldID parameterType, Object value) {
    	return value;
    }
    
	/**
	 * @return Returns the sgNoteModel.
	 */
	public SgNoteModel getSgNoteModel() {
		return sgNoteModel;
	}
	

	/**
	 * @return Returns the observatoryGoalTargetsModel.
	 */
	public CalibrationSetupParametersModel getObservatoryGoalTargetsModel() {
		// Returns the same calibration sub-model as getCalibrationSetupParametersModel.
		return calibratorsModel;
	}
	
    /**
     * @return Returns the sfiControlParameterModel.
     */
    public SfiControlParameterModel getSfiControlParameterModel() {
        return sfiControlParameterModel;
    }
    
	/**
	 * @return Returns the sgFieldSetupModel.
	 */
	public FieldSetupModel getSgFieldSetupModel() {
		return sgFieldSetupModel;
	}
	
	/**
	 * @return Returns the sfiSpectralSetupModel.
	 */
	public SfiSpectralSetupModel getSfiSpectralSetupModel() {
		return sfiSpectralSetupModel;
	}

    public void setPage(int page) {}

    public void setDocument(Object document) {
        Object observed=document;
        // The parent of a workbook page, like any other non-null document, must be a ScienceGoal,
        // or the cast below throws ClassCastException.
        if (document instanceof WorkbookPage) {
            observed=((WorkbookPage)document).getParent();
        }
        this.document=observed;
        // A null document clears only this model's reference; the sub-models keep their previous
        // documents, yet publish still runs.
        if (observed!=null) {
            ScienceGoal sg=(ScienceGoal)observed;
            sgNoteModel.setDocument(sg);
            sgFieldSetupModel.setDocument(sg);
            // Goes through the overridden setDocument, which suspends the performance updater and
            // then republishes once.
            sfiSpectralSetupModel.setDocument(sg.getSpectralSetupParameters());
            sfiControlParameterModel.setDocument(sg.getPerformanceParameters());
            calibratorsModel.setDocument(sg.getCalibrationSetupParameters());
        }
        publish();
    }

	public SpectralSpecDocument getContext() {
		return context;
	}
}
