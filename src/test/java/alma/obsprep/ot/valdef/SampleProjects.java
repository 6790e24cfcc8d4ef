package alma.obsprep.ot.valdef;

import alma.obsprep.bo.obsattachment.DocumentLink;
import alma.obsprep.bo.obsattachment.ObsAttachment;
import alma.obsprep.bo.obsattachment.data.DocumentLinkData;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.ObservingParameters;
import alma.obsprep.bo.schedblock.PointingCalParameters;
import alma.obsprep.bo.schedblock.PointingPattern;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.offline.OfflineDatabase;
import alma.valuetypes.Angle;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Time;
import alma.valuetypes.UserFrequency;

import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.gui.toplevel.ShownDialogs;

import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;

/** Projects for the tests of the checks, estimates and summaries. */
public class SampleProjects {

    /**
     * Right ascension and declination are given in degrees.
     */
    public static SkyCoordinates coordinates(double raDeg, double decDeg) {
        SkyCoordinates c = SkyCoordinates.createSkyCoordinates();
        c.setLongitude(Longitude.createLongitude(raDeg, Angle.UNIT_DEG));
        c.setLatitude(Latitude.createLatitude(decDeg, Angle.UNIT_DEG));
        return c;
    }

    /** A goal on one source with one pointing, continuum at 100 GHz, 50 uJy wanted at 1" resolution. */
    public static ScienceGoal goal(String source, double raDeg, double decDeg) {
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        goal.setName(source + " continuum");
        // A new science goal already holds a first target, which is filled in here.
        TargetParameters tp = goal.getTargetParameters(0);
        tp.setSourceName(source);
        tp.setSourceCoordinates(coordinates(raDeg, decDeg));
        tp.addField(SinglePoint.createSinglePoint());
        tp.getExpectedProperties().getExpectedPeakFluxDensity().setContentAndUnit(1, Sensitivity.UNIT_JY);
        tp.getExpectedProperties().setExpectedLineWidth(UserFrequency.createUserFrequencyMHZ(10));
        PerformanceParameters pp = goal.getPerformanceParameters();
        // 0.05 mJy is the 50 uJy named in the comment above.
        pp.getDesiredSensitivity().setContentAndUnit(0.05, Sensitivity.UNIT_MJY);
        pp.getDesiredAngularResolution().setContentAndUnit(1, Angle.UNIT_ARCSEC);
        return goal;
    }

    public static Investigator investigator(String uid) {
        return Investigator.createInvestigator(new User(uid, "Test " + uid, "Unknown Affiliation", uid + "@mail.example",
                alma.obsprep.ot.userdb.Executive.NON_ALMA));
    }

    /** A scheduling block of the project's plan with a field source and pointing calibration its target uses. */
    public static PointingCalParameters addSchedBlock(ObsProject project, double raDeg, double decDeg) {
        SchedBlock sb = SchedBlock.createSchedBlock();
        project.getObsProgram().getObsPlan().addSchedBlock(sb);
        FieldSource fs = FieldSource.createFieldSource();
        // The field source and the goal below both use NGC253, so checks that compare scheduling
        // block and goal sources find them matching.
        fs.setName("Primary:");
        fs.setSourceName("NGC253");
        fs.setSourceCoordinates(coordinates(raDeg, decDeg));
        PointingPattern pattern = PointingPattern.createPointingPattern();
        // The pattern has one phase centre, given in relative coordinates.
        pattern.addPhaseCenterCoordinates(SkyCoordinates.createSkyCoordinates(SkyCoordinates.TYPE_RELATIVE));
        fs.setFieldPattern(pattern);
        sb.addFieldSource(fs);
        // Pointing every 600 s, with 2 s integrations, at most 60 s in all, 1 arcsec accuracy and
        // a 10 arcsec excursion.
        PointingCalParameters pcp = ObservingParameters.create(PointingCalParameters.class);
        pcp.setName("Pointing");
        pcp.getDefaultIntegrationTime().setContentAndUnit(2, Time.UNIT_S);
        pcp.getMaximumElapsedTime().setContentAndUnit(60, Time.UNIT_S);
        pcp.getCycleTime().setContentAndUnit(600, Time.UNIT_S);
        pcp.getDesiredAccuracy().setContentAndUnit(1, Angle.UNIT_ARCSEC);
        pcp.getExcursion().setContentAndUnit(10, Angle.UNIT_ARCSEC);
        sb.addObservingParameters(pcp);
        Target target = Target.createTarget();
        sb.addTarget(target);
        // The target links the field source to the pointing calibration, which is also registered
        // on the scheduling block itself.
        target.setFieldSource(fs);
        target.addObservingParameters(pcp);
        // The pointing parameters are returned so a test can change them and see the effect on the
        // checks.
        return pcp;
    }

    /**
     * A project with nothing wrong: abstract, category and type, PI and CoI known to the offline
     * user database, one goal on NGC253, a science case, and a scheduling block.
     */
    public static ObsProject soundProject(File scienceCase) {
        ObsProject project = ObsProject.createObsProject();
        project.setProjectName("Starburst");
        ObsProposal proposal = proposal(project);
        proposal.setAbstract("We map the dense gas in the nuclear starburst of NGC253.");
        proposal.setScientificCategoryCode("2");
        proposal.setProposalTypeCode("S");
        proposal.setPrincipalInvestigator(investigator("user001"));
        proposal.addCoInvestigator(investigator("user002"));
        // The goal and the scheduling block added below are given the same position.
        proposal.addAbstractScienceGoal(goal("NGC253", 11.888, -25.288));
        ObsAttachment documents = ObsAttachment.createObsAttachment();
        // The science case document is the file the caller passes in.
        documents.addDocumentLink(DocumentLink.createDocumentLink(DocumentLinkData.DOCUMENTCLASS_SCIENCE_CASE, scienceCase));
        proposal.setDocuments(documents);
        addSchedBlock(project, 11.888, -25.288);
        return project;
    }

    public static ObsProposal proposal(ObsProject project) {
        // getObsProposal declares a checked exception, which is rethrown unchecked so that callers
        // need not handle it.
        try {
            return project.getObsProposal();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user database of the checks: the offline one. */
    public static OfflineDatabase userDatabase() {
        return new OfflineDatabase();
    }

    /** A goal with a CO(2-1) line window of 1875 MHz in 3840 channels. */
    public static ScienceGoal lineGoal(String source) {
        ScienceGoal goal = goal(source, 11.888, -25.288);
        goal.setName(source + " CO(2-1)");
        SpectralSetupParameters setup = goal.getSpectralSetupParameters();
        setup.setType(SpectralSetupParameters.TYPE_FULL);
        setup.setSpectralType(SpectralSetupParameters.SpectralSetupTypeChoice.SIMPLESETUP);
        // The default windows are cleared so that the CO(2-1) window is the only one.
        setup.clearAbstractScienceSpectralWindow();
        // Centre 230.538 with 1875 MHz of bandwidth at 0.48828125 MHz per channel, and 1875 /
        // 0.48828125 gives 3840 channels.
        ScienceSpectralWindow w = ScienceSpectralWindow.createScienceSpectralWindow(230.538, "CO(2-1)", 1875, 0.48828125);
        setup.addAbstractScienceSpectralWindow(w);
        // The representative frequency is recomputed now that the goal's window has changed.
        goal.getPerformanceParameters().updateRepresentativeFrequency();
        return goal;
    }

    /** Answers the file dialog the tool shows (waiting up to 20 s for it) with the file. */
    public static void chooseFile(File file) throws Exception {
        // 400 polls 50 ms apart give the 20 s wait.
        for (int i = 0; i < 400; i++) {
            for (Window w : Window.getWindows()) {
                // Only windows that are showing are searched, so a chooser left in a hidden window
                // is not picked.
                List<JFileChooser> choosers = w.isShowing() ? ShownDialogs.all(w, JFileChooser.class) : List.of();
                if (!choosers.isEmpty()) {
                    // The chooser is changed on the Swing event thread, and the method returns
                    // after the first chooser it finds.
                    OtTestSupport.onEdt(() -> {
                        choosers.get(0).setSelectedFile(file);
                        choosers.get(0).approveSelection();
                        return null;
                    });
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no file dialog shown");
    }
}
