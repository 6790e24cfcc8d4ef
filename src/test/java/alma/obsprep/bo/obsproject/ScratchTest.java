package alma.obsprep.bo.obsproject;

import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.InitServices;
import java.io.*;
import org.junit.Test;

public class ScratchTest {
    @Test
    public void roundTrip() throws Exception {
        InitServices.initModelSupportClasses();
        ObsProject p = ObsProject.createObsProject();
        ScienceGoal g = ScienceGoal.createScienceGoal();
        g.setName("G1");
        g.getSoleTargetParameters().setSourceName("3C273");
        g.getSoleTargetParameters().addField(Rectangle.createRectangle());
        g.getSpectralSetupParameters().addAbstractScienceSpectralWindow(ScienceSpectralWindow.createScienceSpectralWindow(230.538, "CO 2-1", 1875, 0.5));
        p.getObsProposal().addAbstractScienceGoal(g);
        ObservatoryGoal og = ObservatoryGoal.createObservatoryGoal();
        og.addObservatoryGoalTargetParameters(ObservatoryGoalTargetParameters.createObservatoryGoalTargetParameters());
        p.getObsProgram().addAbstractScienceGoal(og);
        StringWriter w = new StringWriter();
        p.getObsProposal().getCastorObject().marshal(w);
        System.out.println(w);
        alma.entity.xmlbinding.obsproposal.ObsProposal back = alma.entity.xmlbinding.obsproposal.ObsProposal.unmarshalObsProposal(new StringReader(w.toString()));
        StringWriter w2 = new StringWriter();
        back.marshal(w2);
        System.out.println(w.toString().equals(w2.toString()));
        StringWriter w3 = new StringWriter();
        p.getCastorObject().marshal(w3);
        System.out.println(w3);
    }
}
