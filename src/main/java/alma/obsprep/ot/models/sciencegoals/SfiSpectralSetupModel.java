/*
 * Binds a SpectralSetupParameters document to the spectral setup editor through three sub-models:
 * one for the single-continuum observing frequency, one for the simple-setup window table, and a
 * tab model for the advanced setup. The constructor wires subscribers so that a single-continuum
 * frequency change updates the performance parameters' representative frequency, the continuum
 * spectral window and the visual panel. Table changes in either window model also republish the
 * visual panel. The constructor ends in setDocument, which binds sub-models according to the setup
 * type and publishes. update handles the spectral-type and polarisation choices from the editor.
 */
package alma.obsprep.ot.models.sciencegoals;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.SingleContinuumObservingFrequency;
import alma.obsprep.bo.enumerations.CorrPolarization;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.SpectralSetupParameters.SpectralSetupTypeChoice;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.ModelChangeSubscriber;
import alma.obsprep.ot.editors.sciencegoals.SfiSpectralSetupEditor;
import alma.obsprep.ot.editors.sciencegoals.SpectralWindowSetupEditor;
import alma.obsprep.ot.editors.spectralvisual.ScienceViewSpectralVisualEditor;
import alma.obsprep.ot.models.valuetypes.ObservingFrequencyModel;

public class SfiSpectralSetupModel extends Model {

    private ObservingFrequencyModel singleContinuumModel;

    private SpectralWindowSetupModel simpleSetupModel;

    private SpectralWindowSetupTabModel tabModel;

    public SfiSpectralSetupModel(SpectralSetupParameters parameters) {
        super(parameters);
        singleContinuumModel = new ObservingFrequencyModel(null);

        //update the representative frequency when the ObservingFrequencyModel changes
        singleContinuumModel.getFrequencyModel().subscribe(new ModelChangeSubscriber() {

            // Returns quietly while no document is bound or the setup has no performance
            // parameters, so early frequency edits never fail.
            public void modelChanged(Model model, FieldID field, Object data) {
                SpectralSetupParameters spectralSetup = getSpectralSetupParameters();
                if (spectralSetup == null) {
                    return;
                }
                PerformanceParameters parms = spectralSetup.getPerformanceParameters();
                if (parms == null) {
                    return;
                }

                parms.updateRepresentativeFrequency();
            }
        }
        );
        simpleSetupModel = new SpectralWindowSetupModel(null);
        // Group -1 selects the windows the simple setup edits; with no document yet this only
        // stores the index.
        simpleSetupModel.setGroupIndex(-1);
        tabModel = new SpectralWindowSetupTabModel(null);

        registerSubModel(singleContinuumModel);
        registerSubModel(simpleSetupModel);
        registerSubModel(tabModel);

        //publish plot elements on render panel on ObservingFrequencyModel change
        ModelChangeSubscriber visualSubscriber = new ModelChangeSubscriber() {
            public void modelChanged(Model m, FieldID field, Object data) {
                publish(ScienceViewSpectralVisualEditor.FID_VISUALPANEL,
                        getSpectralSetupParameters());
            }
        };
        singleContinuumModel.subscribe(visualSubscriber);

        //update the spectral window on ObservingFrequencyModel change
        ModelChangeSubscriber spectralWindowSubscriber = new ModelChangeSubscriber() {
            public void modelChanged(Model m, FieldID field, Object data) {
                ((SingleContinuumObservingFrequency)singleContinuumModel.getObservingFrequency()).updateSpectralWindow();
            }
        };
        singleContinuumModel.subscribe(spectralWindowSubscriber);

        ModelChangeSubscriber tableSubscriber = new ModelChangeSubscriber() {
            public void modelChanged(Model m, FieldID field, Object data) {
                // Reacts only to table changes, compared by reference, and ignores other fields
                // the two window models publish.
                if (field == SpectralWindowSetupEditor.FID_TABLE) {
                    publish(ScienceViewSpectralVisualEditor.FID_VISUALPANEL, getSpectralSetupParameters());
                }
            }
        };

        simpleSetupModel.subscribe(tableSubscriber);
        tabModel.subscribe(tableSubscriber);
        // Called last so that every sub-model and subscriber exists before the document is bound
        // and published.
        setDocument(parameters);
    }

    public SpectralSetupParameters getSpectralSetupParameters() {
        return (SpectralSetupParameters) getDocument();
    }

    /**
     * Returns null when the setup's parent is not a ScienceGoal; with no document bound this
     * throws a NullPointerException instead.
     */
    public PerformanceParameters getPerformanceParameters() {
        BusinessObject bo = getSpectralSetupParameters().getParent();
        if (bo instanceof ScienceGoal) {
            return ((ScienceGoal)bo).getPerformanceParameters();
        }

        return null;
    }

    public ObservingFrequencyModel getSingleContinuumModel() {
        return singleContinuumModel;
    }

    public SpectralWindowSetupModel getSimpleSetupModel() {
        return simpleSetupModel;
    }

    public SpectralWindowSetupTabModel getSpectralElementSetupTabModel() {
        return tabModel;
    }

    /**
     * Order all ScienceSpectralWindow to be deleted
     */
    public void removeAllSpectralWindow() {
        getSpectralSetupParameters().clearAbstractScienceSpectralWindow();
    }

    public void publish() {
        if (getSpectralSetupParameters() != null) {
            publish(SfiSpectralSetupEditor.FID_POLARIZATION, getSpectralSetupParameters().getPolarisation());
            publish(SfiSpectralSetupEditor.FID_SPECTRALTYPE, getSpectralSetupParameters().getSpectralType());
            singleContinuumModel.publish();
            simpleSetupModel.publish();
            tabModel.publish();
        }
        // The visual panel is published even with no document, in which case it receives null.
        publish(ScienceViewSpectralVisualEditor.FID_VISUALPANEL,
            getSpectralSetupParameters());
    }

    public Object update(Editor source, FieldID field, Object data) {
        Object result = data;

        if (field.equals(SfiSpectralSetupEditor.FID_SPECTRALTYPE)) {
            SpectralSetupTypeChoice choice = SpectralSetupTypeChoice.getTypeChoice((String) data);
            result = choice;

            SpectralSetupParameters spectralSetup = getSpectralSetupParameters();
            // The type is stored and the windows restored for it before any sub-model is rebound,
            // so the rebinding below sees the windows that match the new choice.
            spectralSetup.setSpectralType(choice);

            spectralSetup.restoreSpectralWindows(choice);

            switch (choice) {
            case ADVANCEDSETUP:
                tabModel.setDocument(spectralSetup);
                break;
            case SIMPLESETUP:
                simpleSetupModel.setDocument(spectralSetup);
                break;
            case SINGLECONTINUUM:
                // Single continuum binds window [0], so the restore above must leave at least one
                // window or this throws an ArrayIndexOutOfBoundsException.
                ScienceSpectralWindow ssw = spectralSetup.getAbstractScienceSpectralWindowScienceSpectralWindow()[0];
                singleContinuumModel.setDocument(ssw.getSingleContinuumObservingFrequency());
                break;
            case SPECTRALSCAN:
                // A spectral scan binds no sub-model.
                break;
            default:
                throw new RuntimeException("Unexpected TypeChoice " + choice);
            }

            // Runs after the sub-models are rebound, changing only the performance parameters'
            // frequency measure.
            this.updateSensitivityFrequencyMeasure(choice);
        } else if (field.equals(SfiSpectralSetupEditor.FID_POLARIZATION)) {
            CorrPolarization polarisation = CorrPolarization.getCorrPolarization((String) data);
            // Text that names no CorrPolarization raises an IllegalArgumentException, and nothing
            // is stored.
            if (polarisation == null) {
                throw new IllegalArgumentException("Unexpected Polarisation : " + data);
            } else {
                result = polarisation.name();
            }

            // The enum name, not the editor text, is stored and returned, and both window views
            // are republished so their tables show the new polarisation.
            getSpectralSetupParameters().setPolarisation((String) result);
            simpleSetupModel.publish();
            tabModel.getSubModel().publish();
        }

        return result;
    }

    private void updateSensitivityFrequencyMeasure(SpectralSetupTypeChoice choice){
        PerformanceParameters pp = this.getPerformanceParameters();
        if (pp == null) {
            return;
        }

        String freqMeasure;

        // For example SINGLECONTINUUM selects the aggregate-bandwidth measure, while the simple,
        // advanced and scan setups, and any later choice, select the finest-resolution measure.
        switch (choice) {
        case SINGLECONTINUUM:
            freqMeasure = PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_AGGREGATEBANDWIDTH;
            break;

        case SIMPLESETUP:
        case ADVANCEDSETUP:
        case SPECTRALSCAN:
        default:
            freqMeasure = PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_FINESTRESOLUTION;
            break;
        }

        pp.setDesiredSensitivityFrequencyMeasure(freqMeasure);
    }

    public void setDocument(Object document) {
        // Assigns the field directly rather than calling the superclass setDocument.
        this.document = document;
        if (document != null) {
            String type = this.getSpectralSetupParameters().getType();
            if (type == SpectralSetupParameters.TYPE_CONTINUUM) {
                // A continuum setup binds the single-continuum model only when it holds exactly
                // one window; with any other count that model keeps its previous document.
                if (this.getSpectralSetupParameters().getAbstractScienceSpectralWindowCount() == 1) {
                    ScienceSpectralWindow ssw = (ScienceSpectralWindow)this.getSpectralSetupParameters().getAbstractScienceSpectralWindow(0);
                    this.singleContinuumModel.setDocument(ssw.getSingleContinuumObservingFrequency());
                }
            } else if (type != SpectralSetupParameters.TYPE_SCAN) {
                simpleSetupModel.setDocument(this.getSpectralSetupParameters());
                tabModel.setDocument(this.getSpectralSetupParameters());
            }
        }
        // Publishes on every call, including for a null document.
        publish();
    }

}
