package alma.obsprep.services.generator;

import alma.entity.xmlbinding.schedblock.BLBaseBandConfigT;
import alma.entity.xmlbinding.schedblock.BLSpectralWindowT;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.enumerations.CorrPolarization;
import alma.obsprep.bo.obsproject.AbstractScienceSpectralWindow;
import alma.obsprep.bo.obsproject.ControlBlock;
import alma.obsprep.bo.obsproject.ObsUnitSet;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.schedblock.ACACorrelatorConfiguration;
import alma.obsprep.bo.schedblock.BLCorrelatorConfiguration;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.ReceiverBand;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.Target;
import alma.valuetypes.Frequency;

import java.util.ArrayList;
import java.util.List;

/**
 * The SchedBlocks of a standard single-field interferometric observation of a science goal: one
 * for the 12 m array, and one for the 7 m array when the goal asks for the ACA. Each has one
 * spectral spec tuned to the representative window (its windows in the basebands of their
 * groups), the field sources the field-source worker makes of the goal's targets (with their
 * pointings or mosaic) and one target observing each field source with that spec.
 */
public class StandardInterferometrySBGenerator extends SchedBlockGenerator {

    private final ScienceGoal goal;

    public StandardInterferometrySBGenerator(ScienceGoal goal, ObsUnitSet obsUnitSet) {
        super(obsUnitSet);
        this.goal = goal;
    }

    @Override
    public List<SchedBlock> generate() {
        List<SchedBlock> sbs = new ArrayList<SchedBlock>();
        sbs.add(build(Array.ARRAY_12M));
        if (goal.getPerformanceParameters().getUseACA()) {
            sbs.add(build(Array.ARRAY_7M));
        }
        for (SchedBlock sb : sbs) {
            getObsUnitSet().addSchedBlock(sb);
        }
        return sbs;
    }

    private SchedBlock build(Array array) {
        SchedBlock sb = SchedBlock.createSchedBlock();
        sb.setName(goal.getNameOrDefault() + (array == Array.ARRAY_7M ? " (7m)" : " (12m)"));
        sb.setModeType("Interferometry");
        sb.setModeName("Standard Interferometry");
        SpectralSpec spec = spectralSpec(array);
        sb.addSpectralSpec(spec);
        FieldSourceWorker worker = new FieldSourceWorker(array == Array.ARRAY_7M ? "SEVEN-M" : ControlBlock.ARRAYREQUESTED_TWELVE_M, goal);
        for (FieldSource fs : worker.getTargetFieldSources()) {
            sb.addFieldSource(fs);
        }
        for (Target target : worker.getScienceTargets()) {
            sb.addTarget(target);
            target.setAbstractInstrumentSpec(spec);
        }
        return sb;
    }

    private SpectralSpec spectralSpec(Array array) {
        SpectralSetupParameters setup = goal.getSpectralSetupParameters();
        AbstractScienceSpectralWindow representative = setup.getRepresentativeSpectralWindow();
        if (representative == null && setup.getAbstractScienceSpectralWindowCount() > 0) {
            representative = setup.getAbstractScienceSpectralWindow(0);
        }
        if (representative == null) {
            throw new WizardSBGenerationException("The science goal " + goal.getNameOrDefault() + " has no spectral window");
        }
        SpectralSpec spec = SpectralSpec.createSpectralSpec();
        spec.setName(setup.getType());
        spec.getRestFrequency().setContentAndUnit(representative.getCenterFrequency());
        spec.getFrequencySetup().setTransitionName(representative.getTransitionName());
        Frequency sky = representative instanceof ScienceSpectralWindow
                ? ((ScienceSpectralWindow) representative).getCenterFrequencySky() : representative.getCenterFrequency();
        try {
            spec.setReceiverBandName(ReceiverBand.getReceiverBand(sky).getName());
        } catch (IllegalArgumentException e) {
            throw new WizardSBGenerationException(e.getMessage());
        }
        spec.calculateIntermediateFrequency();
        if (array == Array.ARRAY_7M) {
            spec.setCorrelatorConfiguration(ACACorrelatorConfiguration.createACACorrelatorConfiguration());
            return spec;
        }
        BLCorrelatorConfiguration cc = BLCorrelatorConfiguration.createBLCorrelatorConfiguration();
        spec.setCorrelatorConfiguration(cc);
        CorrPolarization polarization = CorrPolarization.getCorrPolarization(setup.getPolarisation());
        List<BLBaseBandConfigT> basebands = cc.getCastorObject().getBLBaseBandConfigList();
        ScienceSpectralWindow[] windows = setup.getScienceSpectralWindow();
        for (int i = 0; i < windows.length; i++) {
            BLSpectralWindowT w = new BLSpectralWindowT();
            w.getCenterFrequency().setContentAndUnit(windows[i].getCenterFrequencySky());
            w.getEffectiveBandwidth().setContentAndUnit(windows[i].getCorrConfigMode().getEffectiveBandwidth());
            w.setPolnProducts(polarization == null ? CorrPolarization.DOUBLE.getLabel() : polarization.getLabel());
            int group = windows[i].getGroupIndex() >= 0 ? windows[i].getGroupIndex() : i;
            basebands.get(group % basebands.size()).addBLSpectralWindow(w);
        }
        return spec;
    }
}
