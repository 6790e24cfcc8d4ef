package alma.obsprep.bo.schedblock;

/** The instrument spec of the optical pointing camera, which has no correlator. */
public class OpticalCameraSpec {
}
