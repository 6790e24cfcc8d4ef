/*
 * Holds one spectral spec and hands its parts to ten registered sub-models: baseband tabs,
 * integration, channel average and dump durations, phase switching, square-law setup, rest
 * frequency, the targets using it, and switching-cycle dwell and dead times. setonlyDocument
 * re-points all of them and replaces the band defaulter on each document change. publish sends the
 * spec's own fields and then every sub-model. update writes the spec's fields, hands correlator
 * ids to updateCorrelator, and treats the three adjust ids as requests to round a duration and
 * republish its sub-model.
 */
package alma.obsprep.ot.models.schedblock;

import alma.entity.xmlbinding.schedblock.AbstractSwitchingCycleT;
import alma.entity.xmlbinding.schedblock.BeamSwitchingCycleT;
import alma.entity.xmlbinding.schedblock.SpectralSpecTChoice2;
import alma.hla.runtime.obsprep.interfaces.PropertyChangeNotifier;
import alma.obsprep.bo.schedblock.ACACorrelatorConfiguration;
import alma.obsprep.bo.schedblock.AbstractCorrelatorConfiguration;
import alma.obsprep.bo.schedblock.BLCorrelatorConfiguration;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.defaulters.CircularDependencyException;
import alma.obsprep.defaulters.Defaulter;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.schedblock.NumberOfSwitchingPositionCombo;
import alma.obsprep.ot.editors.schedblock.SpectralSpecBaseEditor;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;
import alma.obsprep.ot.valdef.schedblock.DefFrequencySetup;
import alma.valuetypes.Time;

/**
 * Model of a SchedBlock spectral spec: its name, rest frequency and transition, receiver band,
 * correlator settings (in sub-models, with the baseband configurations), square-law setup,
 * switching and the targets that use it. While a spec is the document, a
 * {@link DefFrequencySetup} keeps its receiver band in step with its rest frequency.
 */
public class SpectralSpecModel extends Model {

    /** Dumps may be 1 ms (fast mode), 16 ms or a multiple of 48 ms. */
    private static final double DUMP_STEP_S = 0.048;

    private final BaseBandConfigTabbedModel baseBandConfigTabbedModel = new BaseBandConfigTabbedModel(null);
    private final ValueUnitPairModel integrationDurationModel = new ValueUnitPairModel(null);
    private final ValueUnitPairModel channelAverageDurationModel = new ValueUnitPairModel(null);
    private final ValueUnitPairModel dumpDurationModel = new ValueUnitPairModel(null);
    private final ACAPhaseSwitchingConfigurationModel phaseSwitchingConfigurationModel = new ACAPhaseSwitchingConfigurationModel(null);
    private final SquareLawSetupModel squareLawSetupModel = new SquareLawSetupModel(null);
    private final ValueUnitPairModel restFrequencyModel = new ValueUnitPairModel(null);
    private final UsedByTargetModel usedByTargetModel = new UsedByTargetModel(null);
    private final ValueUnitPairModel dwellTimeModel = new ValueUnitPairModel(null);
    private final ValueUnitPairModel deadTimeModel = new ValueUnitPairModel(null);
    /**
     * Only stored and read back; no method here changes its behaviour by it.
     */
    private boolean targetContext;
    /**
     * The defaulter of the current spec, or null when there is none; it listens to its sources, so
     * it must be detached before another is made.
     */
    private Defaulter bandDefaulter;

    public SpectralSpecModel(SpectralSpec document) {
        super(document);
        // Registration puts each sub-model into getSubModels, which publish walks; setonlyDocument
        // afterwards gives each one its part of the spec.
        for (Model m : new Model[] {baseBandConfigTabbedModel, integrationDurationModel, channelAverageDurationModel,
                dumpDurationModel, phaseSwitchingConfigurationModel, squareLawSetupModel, restFrequencyModel,
                usedByTargetModel, dwellTimeModel, deadTimeModel}) {
            registerSubModel(m);
        }
        setonlyDocument(document);
    }

    public SpectralSpec getSpectralSpec() {
        return (SpectralSpec) getDocument();
    }

    /** Whether the spec is edited as the spec of a target (whose spec can be made its own). */
    public boolean isTargetContext() {
        return targetContext;
    }

    public void setTargetContext(boolean targetContext) {
        this.targetContext = targetContext;
    }

    private AbstractSwitchingCycleT switchingCycle() {
        // Beam switching wins when set; otherwise the frequency switching cycle is returned, which
        // callers treat as possibly null.
        SpectralSpecTChoice2 c = getSpectralSpec().getCastorObject().getSpectralSpecTChoice2();
        return c.getBeamSwitchingCycle() != null ? c.getBeamSwitchingCycle() : c.getFrequencySwitchingCycle();
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        // The old defaulter is removed from every source it listens to, so edits of a previous
        // spec no longer trigger it.
        if (bandDefaulter != null) {
            for (PropertyChangeNotifier source : bandDefaulter.getSources()) {
                source.removePropertyChangeListener(bandDefaulter);
            }
            bandDefaulter = null;
        }
        SpectralSpec spec = getSpectralSpec();
        AbstractCorrelatorConfiguration cc = spec == null ? null : spec.getCorrelatorConfiguration();
        baseBandConfigTabbedModel.setonlyDocument(cc);
        integrationDurationModel.setonlyDocument(cc == null ? null : cc.getIntegrationDuration());
        channelAverageDurationModel.setonlyDocument(cc == null ? null : cc.getChannelAverageDuration());
        // Dump duration exists only on a BLCorrelatorConfiguration and phase switching only on an
        // ACACorrelatorConfiguration; for any other configuration these sub-models get null.
        dumpDurationModel.setonlyDocument(cc instanceof BLCorrelatorConfiguration ? ((BLCorrelatorConfiguration) cc).getDumpDuration() : null);
        phaseSwitchingConfigurationModel.setonlyDocument(cc instanceof ACACorrelatorConfiguration
                ? ((ACACorrelatorConfiguration) cc).getACAPhaseSwitchingConfiguration() : null);
        squareLawSetupModel.setonlyDocument(spec == null ? null : spec.getSquareLawSetup());
        restFrequencyModel.setonlyDocument(spec == null ? null : spec.getRestFrequency());
        usedByTargetModel.setonlyDocument(spec);
        AbstractSwitchingCycleT cycle = spec == null ? null : switchingCycle();
        dwellTimeModel.setonlyDocument(cycle == null ? null : cycle.getDwellTime());
        // Dead time is the transition of the first beam switching state. It therefore has a
        // document only for a beam switching cycle with at least one state; a frequency switching
        // cycle leaves it with none.
        deadTimeModel.setonlyDocument(cycle instanceof BeamSwitchingCycleT && ((BeamSwitchingCycleT) cycle).getBeamSwitchingStateCount() > 0
                ? ((BeamSwitchingCycleT) cycle).getBeamSwitchingState(0).getTransition() : null);
        if (spec != null) {
            // A new defaulter is made for each non-null spec; its CircularDependencyException is
            // rethrown unchecked because this method declares no checked exception.
            try {
                bandDefaulter = new DefFrequencySetup(spec, this);
            } catch (CircularDependencyException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void publish() {
        SpectralSpec spec = getSpectralSpec();
        if (spec != null) {
            AbstractCorrelatorConfiguration cc = spec.getCorrelatorConfiguration();
            publish(SpectralSpecBaseEditor.documentFID, spec);
            publish(SpectralSpecBaseEditor.SPECTRALSPECNAME_FID, spec.getName());
            publish(SpectralSpecBaseEditor.TRANSITIONNAME_FID, spec.getFrequencySetup().getTransitionName());
            publish(SpectralSpecBaseEditor.RECEIVERBAND_FID, spec.getFrequencySetup().getReceiverBand());
            publish(SpectralSpecBaseEditor.RECEIVERTYPE_FID, spec.getReceiverType());
            // Square law is reported in use only when the spec has both a correlator configuration
            // and a square-law setup.
            publish(SpectralSpecBaseEditor.USESQUARELAW_FID, spec.hasCorrelatorConfiguration() && spec.hasSquareLawSetup());
            if (cc != null) {
                publish(SpectralSpecBaseEditor.APCDATASETS_FID, cc.getAPCDataSets());
                publish(SpectralSpecBaseEditor.CAM_FID, cc.getCAM());
                publish(SpectralSpecBaseEditor.LOOFFSETTING_FID, cc.getLOOffsettingMode());
                publish(SpectralSpecBaseEditor.WALSH90_FID, cc.getEnable90DegreeWalshFunction());
                publish(SpectralSpecBaseEditor.WALSH180_FID, cc.getEnable180DegreeWalshFunction());
            }
            AbstractSwitchingCycleT cycle = switchingCycle();
            publish(SpectralSpecBaseEditor.SWITCHINGTYPE_FID, spec.getSwitchingType());
            // Without a switching cycle the number of positions publishes as 1.
            publish(SpectralSpecBaseEditor.NUMPOS_FID, cycle == null ? 1 : cycle.getNumberOfPositions());
        }
        // Sub-models publish after the spec's own fields, whether or not there is a spec.
        for (Model m : getSubModels()) {
            m.publish();
        }
    }

    public Object update(Editor source, FieldID fid, Object value) {
        SpectralSpec spec = getSpectralSpec();
        if (spec == null) {
            return null;
        }
        AbstractCorrelatorConfiguration cc = spec.getCorrelatorConfiguration();
        if (fid == SpectralSpecBaseEditor.SPECTRALSPECNAME_FID) {
            spec.setName((String) value);
        } else if (fid == SpectralSpecBaseEditor.TRANSITIONNAME_FID) {
            spec.getFrequencySetup().setTransitionName((String) value);
        } else if (fid == SpectralSpecBaseEditor.RECEIVERBAND_FID) {
            spec.setReceiverBandName((String) value);
            // Receiver type depends on the band, so it is republished at once for its editor to
            // follow.
            publish(SpectralSpecBaseEditor.RECEIVERTYPE_FID, spec.getReceiverType());
        } else if (fid == SpectralSpecBaseEditor.NUMPOS_FID) {
            AbstractSwitchingCycleT cycle = switchingCycle();
            // The combo text is turned into a count. The returned value is what the editor shows,
            // so without a cycle it gets 1, matching what publish sends.
            int positions = NumberOfSwitchingPositionCombo.getPositions((String) value);
            if (cycle != null) {
                cycle.setNumberOfPositions(positions);
            }
            return cycle == null ? 1 : positions;
        } else if (cc != null) {
            return updateCorrelator(cc, fid, value);
        }
        return value;
    }

    private Object updateCorrelator(AbstractCorrelatorConfiguration cc, FieldID fid, Object value) {
        if (fid == SpectralSpecBaseEditor.APCDATASETS_FID) {
            cc.setAPCDataSets((String) value);
        } else if (fid == SpectralSpecBaseEditor.CAM_FID) {
            cc.setCAM((String) value);
        } else if (fid == SpectralSpecBaseEditor.LOOFFSETTING_FID) {
            cc.setLOOffsettingMode((String) value);
        } else if (fid == SpectralSpecBaseEditor.WALSH90_FID) {
            cc.setEnable90DegreeWalshFunction((Boolean) value);
        } else if (fid == SpectralSpecBaseEditor.WALSH180_FID) {
            cc.setEnable180DegreeWalshFunction((Boolean) value);
        } else if (fid == SpectralSpecBaseEditor.ID_ADJUST_FID) {
            // Integration duration becomes a whole multiple of the channel average duration, taken
            // in seconds. The sub-model then publishes the new value, and null is returned instead
            // of the value.
            roundUp(cc.getIntegrationDuration(), cc.getChannelAverageDuration().getContentInUnits(Time.UNIT_S));
            integrationDurationModel.publish();
            return null;
        } else if (fid == SpectralSpecBaseEditor.CAD_ADJUST_FID && cc instanceof BLCorrelatorConfiguration) {
            roundUp(cc.getChannelAverageDuration(), ((BLCorrelatorConfiguration) cc).getDumpDuration().getContentInUnits(Time.UNIT_S));
            channelAverageDurationModel.publish();
            return null;
        } else if (fid == SpectralSpecBaseEditor.DD_ADJUST_FID && cc instanceof BLCorrelatorConfiguration) {
            Time dump = ((BLCorrelatorConfiguration) cc).getDumpDuration();
            double s = dump.getContentInUnits(Time.UNIT_S);
            // Dumps of 1 ms or 16 ms, within 1e-9 s, are kept; any other value moves to a multiple
            // of 48 ms. For example, 0.1 s gives 0.1 / 0.048 ≈ 2.08, which rounds to 2, so the
            // dump becomes 0.096 s.
            if (Math.abs(s - 0.001) > 1e-9 && Math.abs(s - 0.016) > 1e-9) {
                roundUp(dump, DUMP_STEP_S);
            }
            dumpDurationModel.publish();
            return null;
        }
        return value;
    }

    /** Makes a duration the nearest whole multiple (at least one) of the step, in seconds. */
    private static void roundUp(Time duration, double stepSeconds) {
        // A step of zero or less leaves the duration as it is. Rounding is to nearest, not up: 1.0
        // s with a 0.048 s step gives 20.83, so 21 steps and 1.008 s; 0.01 s gives 0.21, which
        // rounds to 0 and is raised to 1, so 0.048 s.
        if (stepSeconds > 0) {
            long n = Math.max(1, Math.round(duration.getContentInUnits(Time.UNIT_S) / stepSeconds));
            // The product is rounded to six decimals of a second, dropping floating-point residue
            // of the multiplication, and stored in seconds.
            duration.setContentAndUnit(Math.round(n * stepSeconds * 1e6) / 1e6, Time.UNIT_S);
        }
    }

    public BaseBandConfigTabbedModel getBaseBandConfigTabbedModel() {
        return baseBandConfigTabbedModel;
    }

    public ValueUnitPairModel getIntegrationDurationModel() {
        return integrationDurationModel;
    }

    public ValueUnitPairModel getChannelAverageDurationModel() {
        return channelAverageDurationModel;
    }

    public ValueUnitPairModel getDumpDurationModel() {
        return dumpDurationModel;
    }

    public ACAPhaseSwitchingConfigurationModel getPhaseSwitchingConfigurationModel() {
        return phaseSwitchingConfigurationModel;
    }

    public SquareLawSetupModel getSquareLawSetupModel() {
        return squareLawSetupModel;
    }

    public ValueUnitPairModel getRestFrequencyModel() {
        return restFrequencyModel;
    }

    public UsedByTargetModel getUsedByTargetModel() {
        return usedByTargetModel;
    }

    public ValueUnitPairModel getDwellTimeModel() {
        return dwellTimeModel;
    }

    public ValueUnitPairModel getDeadTimeModel() {
        return deadTimeModel;
    }
}
