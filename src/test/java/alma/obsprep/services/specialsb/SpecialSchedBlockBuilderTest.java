/*
 * Builds a reservation SchedBlock through the special-project builder and fills every field of its
 * interface. It then serializes the block to an XML entity struct and reads that struct back
 * through the same builder. Each value must come back unchanged, and the struct must carry the
 * block's entity id and the type name. The block read back must also belong to the builder's
 * project.
 */
package alma.obsprep.services.specialsb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.xmlentity.XmlEntityStruct;

import java.util.logging.Logger;

import org.junit.Test;

/** A reservation SchedBlock serialized to its wire form and read back. */
public class SpecialSchedBlockBuilderTest {

    @Test
    public void reservationSurvivesItsWireForm() throws Exception {
        InitServices.initModelSupportClasses();
        ObsProject project = ObsProject.createObsProject();
        SpecialProjectBuilder builder = new SpecialProjectBuilder(Logger.getLogger("test"), project);
        ISpecialSchedBlockBuilder sb = builder.createSchedBlock();
        sb.setStandardMode(false);
        sb.setModeType("Reservation");
        sb.setModeName("Engineering");
        sb.setStartTime("2011-05-01T10:00:00");
        sb.setEndTime("2011-05-01T14:00:00");
        // The margin is set as the int 90 and read as the double 90.0, both before and after the
        // round trip.
        sb.setMarginSec(90);
        sb.setCalendarId("cal-42");
        sb.setReqId("REQ-7");
        sb.setReason("antenna maintenance");
        sb.setStaffMember("jdoe");
        // The resource list must come back with both names in the same order, compared element by
        // element.
        sb.setResourceList(new String[] {"DV01", "DA41"});
        sb.setDescription("Replace the cryostat");
        sb.setSummary("DV01 down");
        assertEquals(90.0, sb.getMarginSec(), 0);

        XmlEntityStruct xml = sb.serialize();
        // The struct's entity id is the id of the SchedBlock behind the builder interface.
        assertEquals(builder.getSchedBlock(sb).getEntityID(), xml.entityId);
        assertEquals("SchedBlock", xml.entityTypeName);
        ISpecialSchedBlockBuilder read = builder.createSchedBlock(xml);
        assertFalse(read.isStandardMode());
        assertEquals("Reservation", read.getModeType());
        assertEquals("Engineering", read.getModeName());
        assertEquals("2011-05-01T10:00:00", read.getStartTime());
        assertEquals("2011-05-01T14:00:00", read.getEndTime());
        assertEquals(90.0, read.getMarginSec(), 0);
        assertEquals("cal-42", read.getCalendarId());
        assertEquals("REQ-7", read.getReqId());
        assertEquals("antenna maintenance", read.getReason());
        assertEquals("jdoe", read.getStaffMember());
        assertArrayEquals(new String[] {"DV01", "DA41"}, read.getResourceList());
        assertEquals("Replace the cryostat", read.getDescription());
        assertEquals("DV01 down", read.getSummary());
        // A block created from XML is attached to the builder's project, just as a new one is.
        assertEquals(project, builder.getSchedBlock(read).getObsProject());
    }
}
