/*
 * Tests the validation rules by building sample objects with SampleProjects, breaking them in
 * chosen ways and running AbstractValidator.validateTree on one subtree at a time. The check
 * helper turns each reported Problem into a "Severity: description" string so that tests can
 * compare plain strings. Where a test uses assertEquals on the whole list it fixes both the set
 * and the order of problems, while assertHas only demands that some problems are present. JUnit
 * runs userDatabase once before any test, so the proposal test finds the offline user database
 * already installed.
 */
package alma.obsprep.ot.valdef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.entities.commonentity.EntityRefT;
import alma.entity.xmlbinding.schedblock.SchedBlockRefT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.obsattachment.DocumentLink;
import alma.obsprep.bo.obsattachment.data.DocumentLinkData;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.schedblock.ACACorrelatorConfiguration;
import alma.obsprep.bo.schedblock.BandpassCalParameters;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.ObservingParameters;
import alma.obsprep.bo.schedblock.PointingCalParameters;
import alma.obsprep.bo.schedblock.PointingPattern;
import alma.obsprep.bo.schedblock.Reference;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.persistence.ImpexFactory;
import alma.obsprep.problems.Problem;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Time;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of the validators, as the runner applies them to the objects of a project. */
public class ValidatorsTest {

    /** "Severity: description" of each problem the runner finds below the object. */
    private static List<String> check(BusinessObject bo, boolean debug) {
        // The list keeps the order of getProblems, which the exact-list assertions below rely on;
        // debug is passed straight through to validateTree.
        List<String> found = new ArrayList<String>();
        for (Problem p : AbstractValidator.validateTree(bo, debug).getProblems()) {
            found.add(p.getSeverity() + ": " + p.getDescription());
        }
        return found;
    }

    private static void assertHas(List<String> found, String... expected) {
        // Only containment is checked, so extra problems and their order are ignored; the failure
        // message shows everything found.
        for (String e : expected) {
            assertTrue(e + " in " + found, found.contains(e));
        }
    }

    @Test
    public void targetParameters() {
        ScienceGoal goal = SampleProjects.goal("NGC253", 11.888, -25.288);
        TargetParameters tp = goal.getTargetParameters(0);
        // A fresh sample goal has no problems, so every problem below comes from the edits that
        // follow it.
        assertEquals(new ArrayList<String>(), check(tp, false));
        // A declination of +60 degrees is expected to produce the "never visible from ALMA" error.
        tp.setSourceCoordinates(SampleProjects.coordinates(0, 60));
        tp.getExpectedProperties().getExpectedPeakFluxDensity().setContentAndUnit(0, Sensitivity.UNIT_JY);
        tp.getExpectedProperties().setExpectedLineWidth(null);
        // 120 percent is outside any valid percentage, which gives the invalid polarization error.
        tp.getExpectedProperties().setDesiredPolarizationPercentage(120);
        tp.setSourceName("");
        assertHas(check(tp, false), "Error: Target declination is never visible from ALMA",
                "Error: Expected peak flux density is too small", "Error: There is no value for the expected line width",
                "Error: Expected polarization value is invalid");
        // This reads the suggestion of the second problem in list order; with the source name
        // empty, the object is named "(no source name)" in the text.
        assertEquals("Select the Target Parameters (no source name) in the Science Goal and enter a valid value",
                AbstractValidator.validateTree(tp, false).getProblems().get(1).getSuggestion());

        tp = SampleProjects.goal("Origin", 0, 0).getTargetParameters(0);
        // A line width just below zero, -0.001 GHz, is enough to be rejected as invalid.
        tp.getExpectedProperties().getExpectedLineWidth().setContentAndUnit(-0.001, Frequency.UNIT_GHZ);
        // Position 0, 0 only warns, so this list has exactly one warning followed by the
        // line-width error.
        assertEquals(List.of("Warning: Your field source coordinates are 0.0, 0.0", "Error: Expected line width is invalid"), check(tp, false));

        tp = SampleProjects.goal("Moving", 0, -30).getTargetParameters(0);
        tp.setNonSiderealMotion(true);
        // new String makes an object distinct from any constant, so the error appears only if the
        // validator compares the name by content rather than by identity.
        tp.setSolarSystemObject(new String("Unspecified"));
        assertEquals(List.of("Error: You have selected a solar system target without specifying one"), check(tp, false));
        tp.setSolarSystemObject(new String("Ephemeris"));
        assertEquals(List.of("Warning: You have selected an ephemeris target without providing an ephemeris"), check(tp, false));

        tp = SampleProjects.goal("Mosaic", 0, -30).getTargetParameters(0);
        // Removing the goal's only field leaves no pointings.
        tp.removeField(tp.getField(0));
        assertEquals(List.of("Error: No pointings specified in the Field Setup!"), check(tp, false));
        for (int i = 0; i < 150; i++) {
            tp.addField(SinglePoint.createSinglePoint());
        }
        // Exactly 150 single points are accepted without a problem.
        assertEquals(0, check(tp, false).size());
        tp.addField(SinglePoint.createSinglePoint());
        // The 151st pointing crosses the limit.
        assertEquals(List.of("Error: Too many pointings specified in the Field Setup!"), check(tp, false));
    }

    /** The proposal check asks the tool's user database: here the offline one. */
    @BeforeClass
    public static void userDatabase() throws Exception {
        // A fresh preferences file is set up before the controller is created.
        OtTestSupport.freshPreferencesFile();
        new ObservingToolController().heap.setUserDatabase(SampleProjects.userDatabase());
    }

    @Test
    public void proposal() throws Exception {
        // The temporary pdf is given to soundProject and linked again below as the science-goals
        // document; the duplicate-filename error is expected from that second link.
        File caseFile = File.createTempFile("case", ".pdf");
        ObsProject project = SampleProjects.soundProject(caseFile);
        ObsProposal proposal = SampleProjects.proposal(project);
        // The duplicate-investigator error expected below shows that the sample proposal already
        // lists user001.
        proposal.addCoInvestigator(SampleProjects.investigator("user001"));
        // 300 repeats of "word " plus "last." make the abstract exceed the word limit; the count
        // the validator reports is in the expected message.
        proposal.setAbstract("word ".repeat(300) + "last.");
        // A .txt file as the cover page is refused because only pdf is accepted.
        proposal.getDocuments().addDocumentLink(DocumentLink.createDocumentLink(DocumentLinkData.DOCUMENTCLASS_TA_COVERPAGE,
                new File(caseFile.getParentFile(), "notes.txt")));
        proposal.getDocuments().addDocumentLink(DocumentLink.createDocumentLink(DocumentLinkData.DOCUMENTCLASS_TA_SCIENCEGOALS, caseFile));
        ScienceGoal deep = SampleProjects.goal("Deep", 11.888, -25.288);
        // A desired sensitivity of 1 microjansky makes the total requested time exceed the
        // 100-hour limit.
        deep.getPerformanceParameters().getDesiredSensitivity().setContentAndUnit(1, Sensitivity.UNIT_UJY);
        proposal.addAbstractScienceGoal(deep);
        assertEquals(List.of("Error: Duplicate investigators found in proposal: Test user001",
                "Error: Abstract contains too many words (302)",
                "Error: Bad document type (notes.txt): Only files of type pdf are accepted",
                "Error: Duplicate filenames found",
                "Error: Total time requested, including calibration, is greater than 100.0 hours"), check(proposal, false));
        // The goal's own estimate confirms that the total-time error comes from this goal.
        assertTrue(deep.getEstimatedTotalTime().getContentInUnits(Time.UNIT_H) > 100);

        // the content checks are for proposals of Phase 1 projects only
        project.setStatus(ObsProject.STATUS_NEWPHASE2);
        // Only the investigator check still applies once the project is past Phase 1.
        assertEquals(List.of("Error: Duplicate investigators found in proposal: Test user001"), check(proposal, false));
    }

    @Test
    public void schedBlockParts() throws Exception {
        ObsProject project = ObsProject.createObsProject();
        PointingCalParameters pcp = SampleProjects.addSchedBlock(project, 0, -30);
        // Integration time 10 s is greater than elapsed time 5 s, which is greater than cycle time
        // 4 s, so both ordering errors are raised.
        pcp.getDefaultIntegrationTime().setContentAndUnit(10, Time.UNIT_S);
        pcp.getMaximumElapsedTime().setContentAndUnit(5, Time.UNIT_S);
        pcp.getCycleTime().setContentAndUnit(4, Time.UNIT_S);
        // An accuracy of 0.05 arcsec is too small, while the 0.06 arcsec excursion produces no
        // problem.
        pcp.getDesiredAccuracy().setContentAndUnit(0.05, Angle.UNIT_ARCSEC);
        pcp.getExcursion().setContentAndUnit(0.06, Angle.UNIT_ARCSEC);
        assertEquals(List.of("Error: Pointing Cal. default int. time is greater than elapsed time",
                "Error: Pointing Cal. elapsed time is greater than cycle time",
                "Error: Pointing cal. desired accuracy is too small"), check(pcp, false));

        SchedBlock sb = (SchedBlock) pcp.getParent();
        // The new parameters are not referenced by any target, hence the "not used" warning.
        BandpassCalParameters bp = ObservingParameters.create(BandpassCalParameters.class);
        // The elapsed time is never set, so it is reported as invalid and also as smaller than the
        // 1 s integration time.
        bp.getDefaultIntegrationTime().setContentAndUnit(1, Time.UNIT_S);
        bp.getCycleTime().setContentAndUnit(100, Time.UNIT_S);
        sb.addObservingParameters(bp);
        assertEquals(List.of("Warning: Observing Parameters  is not used by any target", "Error: Bandpass Cal. elapsed time is invalid",
                "Error: Bandpass Cal. default int. time is greater than elapsed time",
                "Error: Bandpass cal. desired amplitude accuracy is too small",
                "Error: Bandpass cal. desired phase accuracy is too small"), check(bp, false));

        // a field source without a pattern gets that error and no more
        FieldSource fs = sb.getFieldSource()[0];
        fs.setFieldPattern(null);
        assertEquals(List.of("Error: No Field Pattern has been specified for the FieldSource"), check(fs, false));
        PointingPattern many = PointingPattern.createPointingPattern();
        // 501 pointings is one more than the pattern limit of 500.
        for (int i = 0; i < 501; i++) {
            many.addPhaseCenterCoordinates(SkyCoordinates.createSkyCoordinates(SkyCoordinates.TYPE_RELATIVE));
        }
        fs.setFieldPattern(many);
        // A declination of +70 degrees is again never visible.
        fs.setSourceCoordinates(SampleProjects.coordinates(0, 70));
        Reference ref = Reference.createReference();
        ref.getIntegrationTime().setContentAndUnit(1, Time.UNIT_S);
        ref.getCycleTime().setContentAndUnit(60, Time.UNIT_S);
        // The reference's subscan of 1000 ms is compared with the 48 ms integration of the ACA
        // correlator set below: 1000 / 48 is about 20.8, not a whole number.
        ref.getSubScanDuration().setContentAndUnit(1000, Time.UNIT_MS);
        fs.addReference(ref);
        SpectralSpec spec = SpectralSpec.createSpectralSpec();
        ACACorrelatorConfiguration aca = ACACorrelatorConfiguration.createACACorrelatorConfiguration();
        aca.getIntegrationDuration().setContentAndUnit(48, Time.UNIT_MS);
        spec.setCorrelatorConfiguration(aca);
        sb.addSpectralSpec(spec);
        // The check finds the instrument setup through the target, so the spec must be attached to
        // it.
        sb.getTarget()[0].setAbstractInstrumentSpec(spec);
        assertEquals(List.of("Error: Target declination is never visible from ALMA",
                "Error: Subscan duration in reference position is not a multiple of the integration duration in the associated instrument setup",
                "Error: Too many pointings is the field pattern (limit is 500)"), check(fs, false));
        // 960 ms is 20 × 48 ms, so the multiple-of error disappears and two problems remain.
        ref.getSubScanDuration().setContentAndUnit(960, Time.UNIT_MS);
        assertEquals(2, check(fs, false).size());
    }

    @Test
    public void debugChecks() throws Exception {
        ObsProject project = SampleProjects.soundProject(File.createTempFile("case", ".pdf"));
        // the project is visited first, so the checks that compare with it find no fault
        for (int run = 0; run < 2; run++) {
            for (String p : check(project, true)) {
                assertTrue(p, p.startsWith("Info"));
            }
        }
        // A reference to a ProjectStatus entity that is not present is reported as a dangling link
        // at Info level.
        EntityRefT statusRef = new EntityRefT();
        statusRef.setEntityId("uid://X1/X2/X3");
        statusRef.setEntityTypeName("ProjectStatus");
        project.getCastorObject().setProjectStatusRef(statusRef);
        // An empty status combined with that reference gives the status warning.
        project.setStatus("");
        SchedBlock sb = project.getObsProgram().getObsPlan().getSchedBlock()[0];
        Target target = sb.getTarget()[0];
        // Part id fs-9 names no field source in the SchedBlock, so the link is broken and the real
        // field source is left unused by any target.
        SchedBlockRefT broken = new SchedBlockRefT();
        broken.setPartId("fs-9");
        target.getCastorObject().setFieldSourceRef(broken);
        assertHas(check(project, true),
                "Warning: Status of this ObsProject is '', it also references a status object (uid://X1/X2/X3)",
                "Info: Dangling link to ProjectStatus entity 'uid://X1/X2/X3'",
                "Error: Broken attach-link: FieldSource 'fs-9' doesn't exist in parent sb",
                "Warning: Field source Primary: is not used by any target");
    }

    @Test
    public void checksOfAProjectReadFromAFile() throws Exception {
        ObsProject saved = SampleProjects.soundProject(File.createTempFile("case", ".pdf"));
        SampleProjects.proposal(saved).setAbstract("");
        TargetParameters tp = SampleProjects.proposal(saved).getAbstractScienceGoalScienceGoal()[0].getTargetParameters(0);
        tp.setNonSiderealMotion(true);
        tp.setSolarSystemObject(TargetParameters.SOLARSYSTEMOBJECT_UNSPECIFIED);
        // The project is written to memory and read back, so the checks run on the imported copy.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        ImpexFactory.exportProject(saved, file);
        ObsProject read = ImpexFactory.importProject(new ByteArrayInputStream(file.toByteArray()));
        // status and solar-system names read back are the constants, and the SchedBlock keeps its parts
        assertHas(check(read, false), "Error: Abstract appears to be empty",
                "Error: You have selected a solar system target without specifying one");
        for (String p : check(read, false)) {
            // No problem that mentions fields or pointings shows that field sources and patterns
            // survive the round trip.
            assertTrue(p, !p.contains("Field") && !p.contains("Pointing"));
        }
    }
}
