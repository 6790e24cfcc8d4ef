/*
 * Round-trips generated IDL types through an ORB: a struct, an enum, a string sequence and a
 * nested struct with a struct sequence are written to one CDR stream and read back. The tests also
 * check the raw wire layout of a ConfigMode, the refusal of a bad array length and a bad enum
 * ordinal, and values carried in an Any by helper and by holder. One ORB is created before all
 * tests and shared. Each check builds fresh values with mode(), so expected and actual are
 * distinct objects compared field by field.
 */
package alma.Correlator;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import alma.Control.AllLO2ParametersHelper;
import alma.Control.LO2Parameters;
import alma.Control.SkyFreqSideband;
import alma.Control.SkyFreqSidebandHelper;
import alma.CorrelationBitMod.CorrelationBit;
import alma.ProjectRepositoryIF.EntityIDSeqHelper;
import alma.ProjectRepositoryIF.ObsProjectTree;
import alma.ProjectRepositoryIF.ObsProjectTreeHelper;
import alma.xmlentity.XmlEntityStruct;

/**
 * The IDL library with JacORB: values through CDR streams and through an Any.
 */
public class IdlMarshallingTest {

    private static ORB orb;

    @BeforeClass
    public static void initOrb() {
        // Created once for the class; with no arguments and null properties, the ORB
        // implementation is chosen from the environment's configuration.
        orb = ORB.init(new String[0], null);
    }

    private static ConfigMode mode() {
        return new ConfigMode(2.0e9f, 128, CorrelationBit.BITS_2x2, false, ePolarization.POLZ_DOUBLE,
                eFilterMode.FILTER_TDM);
    }

    /**
     * Enum fields use assertSame because the IDL-to-Java mapping reads an enum back as the single
     * shared instance for its ordinal.
     */
    private static void assertSameMode(ConfigMode expected, ConfigMode actual) {
        assertEquals(expected.bandWidth, actual.bandWidth, 0f);
        assertEquals(expected.channels, actual.channels);
        assertSame(expected.bits, actual.bits);
        assertEquals(expected.overSampled, actual.overSampled);
        assertSame(expected.polarizationProducts, actual.polarizationProducts);
        assertSame(expected.filterMode, actual.filterMode);
    }

    private static void assertSameEntity(XmlEntityStruct expected, XmlEntityStruct actual) {
        assertEquals(expected.entityId, actual.entityId);
        assertEquals(expected.entityTypeName, actual.entityTypeName);
        assertEquals(expected.schemaVersion, actual.schemaVersion);
        assertEquals(expected.xmlString, actual.xmlString);
        assertEquals(expected.timeStamp, actual.timeStamp);
    }

    @Test
    public void cdrRoundTrips() {
        OutputStream out = orb.create_output_stream();
        ConfigModeHelper.write(out, mode());
        SkyFreqSidebandHelper.write(out, SkyFreqSideband.DSB);
        EntityIDSeqHelper.write(out, new String[] {"a", "b"});
        XmlEntityStruct proj = new XmlEntityStruct("uid://p/1", "ObsProject", "1", "<ObsProject/>", "t0");
        XmlEntityStruct prop = new XmlEntityStruct("uid://p/2", "ObsProposal", "1", "<ObsProposal/>", "t0");
        XmlEntityStruct[] sbs = {new XmlEntityStruct("uid://p/3", "SchedBlock", "1", "<SchedBlock>1</SchedBlock>", "t1"),
                                 new XmlEntityStruct("uid://p/4", "SchedBlock", "1", "<SchedBlock>2</SchedBlock>", "t2")};
        // Values go into one stream back to back; CDR carries no names or type tags, so they must
        // be read back in exactly this order.
        ObsProjectTreeHelper.write(out, new ObsProjectTree(proj, prop, sbs));

        InputStream in = out.create_input_stream();
        assertSameMode(mode(), ConfigModeHelper.read(in));
        assertSame(SkyFreqSideband.DSB, SkyFreqSidebandHelper.read(in));
        assertArrayEquals(new String[] {"a", "b"}, EntityIDSeqHelper.read(in));
        ObsProjectTree tree = ObsProjectTreeHelper.read(in);
        assertSameEntity(proj, tree.proj);
        assertSameEntity(prop, tree.prop);
        assertEquals(2, tree.schedBlocks.length);
        assertSameEntity(sbs[0], tree.schedBlocks[0]);
        assertSameEntity(sbs[1], tree.schedBlocks[1]);

        // the wire form of a ConfigMode is its fields in declaration order, enums as their ordinals
        out = orb.create_output_stream();
        ConfigModeHelper.write(out, mode());
        in = out.create_input_stream();
        // Reads the encoding by hand: float bandwidth, 32-bit IDL long channels, the bits ordinal,
        // the boolean, then the polarization and filter ordinals; a change to the struct's field
        // order or types breaks these lines.
        assertEquals(2.0e9f, in.read_float(), 0f);
        assertEquals(128, in.read_long());
        assertEquals(CorrelationBit._BITS_2x2, in.read_long());
        assertFalse(in.read_boolean());
        assertEquals(ePolarization._POLZ_DOUBLE, in.read_long());
        assertEquals(eFilterMode._FILTER_TDM, in.read_long());
    }

    @Test
    public void badLengthsAndOrdinalsAreRefused() {
        LO2Parameters[] three = new LO2Parameters[3];
        try {
            // The LO2 parameters helper refuses a three-element array with MARSHAL instead of
            // writing it.
            AllLO2ParametersHelper.write(orb.create_output_stream(), three);
            fail("three LO2 parameter sets written");
        } catch (MARSHAL expected) {
        }
        OutputStream out = orb.create_output_stream();
        // Ordinal 7 is not an ePolarization value, so the helper's read raises BAD_PARAM.
        out.write_long(7);
        try {
            ePolarizationHelper.read(out.create_input_stream());
            fail("ordinal 7 read as an ePolarization");
        } catch (BAD_PARAM expected) {
        }
    }

    @Test
    public void anyInsertAndExtract() throws Exception {
        Any a = orb.create_any();
        ConfigModeHelper.insert(a, mode());
        // Inserting through the helper sets the Any's type code, carrying the struct's repository
        // id and kind tk_struct.
        assertEquals("IDL:alma/Correlator/ConfigMode:1.0", a.type().id());
        assertSame(TCKind.tk_struct, a.type().kind());
        assertSameMode(mode(), ConfigModeHelper.extract(a));

        a = orb.create_any();
        ePolarizationHelper.insert(a, ePolarization.POLZ_FULL);
        assertSame(TCKind.tk_enum, a.type().kind());
        assertSame(ePolarization.POLZ_FULL, ePolarizationHelper.extract(a));

        a = orb.create_any();
        // A holder inserts as a Streamable, giving the Any the same type id as the helper; _read
        // then decodes the Any's stream into the holder's value field.
        a.insert_Streamable(new ConfigModeHolder(mode()));
        assertEquals(ConfigModeHelper.id(), a.type().id());
        ConfigModeHolder holder = new ConfigModeHolder();
        holder._read(a.create_input_stream());
        assertSameMode(mode(), holder.value);
    }
}
