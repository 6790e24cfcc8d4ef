package alma.obsprep.ot.actions;

/** The side of the whole-proposal PDF action that talks to the user. */
public interface GenerateWholePDFInteractor extends AttachTASummaryInteractor {
}
