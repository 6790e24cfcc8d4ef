/*
 * Runs the single-field wizard on a science goal and checks the SchedBlocks it places in the
 * observing plan. The plan gets one unit set per goal, named after the goal and linked from it,
 * holding blocks whose spectral spec, correlator setup and target follow the goal. Running the
 * wizard again reuses that unit set. The result also appears in the project tree and survives an
 * export and import. A goal whose frequency no band covers is refused before the plan or the goal
 * is changed.
 */
package alma.obsprep.services.sfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ObsUnitSet;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.schedblock.BLCorrelatorConfiguration;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.persistence.ImpexFactory;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.services.generator.WizardSBGenerationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;

/** The SchedBlocks of a science goal, in its unit set of the observing plan. */
public class SingleFieldWizardTest {

    @Test
    public void wizardBuildsSchedBlocksInTheGoalsUnitSet() throws Exception {
        InitServices.initModelSupportClasses();
        ObsProject project = ObsProject.createObsProject();
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        goal.setName("Goal A");
        goal.getSoleTargetParameters().setSourceName("NGC253");
        ScienceSpectralWindow w = goal.getSpectralSetupParameters().getScienceSpectralWindow(0);
        // With the sky-frequency flag off, the 230 GHz centre is a rest frequency, which the spec
        // below reports unchanged.
        w.setIsSkyFrequency(false);
        w.getCenterFrequency().setContentInGHz(230);
        goal.getPerformanceParameters().setUseACA(true);
        project.getObsProposal().addAbstractScienceGoal(goal);
        ObsUnitSet plan = project.getObsProgram().getObsPlan();
        // With ACA on, the wizard returns two SchedBlocks for this goal, and the first of them is
        // the first block of the new unit set.
        List<SchedBlock> sbs = new SingleFieldWizard(goal).generate(plan);
        assertEquals(2, sbs.size());
        ObsUnitSet ous = plan.getObsUnitSet()[0];
        assertEquals("Goal A", ous.getName());
        // The goal refers to its unit set by part id, which must equal the unit set's entity part
        // id.
        assertEquals(ous.getCastorObject().getEntityPartId(), goal.getCastorObject().getObsUnitSetRef().getPartId());
        SchedBlock sb = ous.getSchedBlock()[0];
        assertSame(sbs.get(0), sb);
        assertSame(project, sb.getObsProject());
        SpectralSpec spec = sb.getSpectralSpec()[0];
        assertEquals("ALMA_RB_06", spec.getFrequencySetup().getReceiverBand());
        assertEquals(230, spec.getRestFrequency().getContentInGHz(), 1e-9);
        // One science spectral window in the goal gives one spectral window in the first baseband.
        assertEquals(1, ((BLCorrelatorConfiguration) spec.getCorrelatorConfiguration()).getCastorObject()
                .getBLBaseBandConfigList().get(0).getBLSpectralWindowList().size());
        assertEquals("NGC253", sb.getTarget()[0].getFieldSource().getSourceName());
        // The target points at the very spec object held by the block.
        assertSame(spec, sb.getTarget()[0].getAbstractInstrumentSpec());
        // A second run adds its two blocks to the existing unit set instead of making another,
        // giving four.
        new SingleFieldWizard(goal).generate(plan);
        assertEquals(4, plan.getObsUnitSet()[0].getSchedBlock().length);
        // The Phase 2 tree shows the first block as the first SchedBlock node below its root.
        ProjectTree tree = new ProjectTree(project, ProjectTree.Phase.PHASE2);
        assertSame(sb, tree.findNodeBelow(tree.getTop(), SchedBlock.class).getBusinessObject());

        ByteArrayOutputStream file = new ByteArrayOutputStream();
        ImpexFactory.exportProject(project, file);
        ObsProject read = ImpexFactory.importProject(new ByteArrayInputStream(file.toByteArray()));
        SchedBlock readSb = read.getObsProgram().getObsPlan().getObsUnitSet()[0].getSchedBlock()[0];
        // After reading back, the target still has its instrument spec and the rest frequency is
        // still 230 GHz.
        assertNotNull(readSb.getTarget()[0].getAbstractInstrumentSpec());
        assertEquals(230, readSb.getSpectralSpec()[0].getRestFrequency().getContentInGHz(), 1e-9);
    }

    @Test
    public void frequencyOutsideTheBandsIsRefusedLeavingNoUnitSet() {
        InitServices.initModelSupportClasses();
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        // 5000 GHz lies outside every receiver band, so generation must fail.
        goal.getSpectralSetupParameters().getScienceSpectralWindow(0).getCenterFrequency().setContentInGHz(5000);
        ObsUnitSet plan = ObsProject.createObsProject().getObsProgram().getObsPlan();
        try {
            new SingleFieldWizard(goal).generate(plan);
            fail("no band covers 5000 GHz");
        } catch (WizardSBGenerationException e) {
            // On refusal the plan has no unit set and the goal no unit-set reference, so the check
            // runs before anything is added.
            assertEquals(0, plan.getObsUnitSet().length);
            assertNull(goal.getCastorObject().getObsUnitSetRef());
        }
    }
}
