package alma.obsprep.ot.boEditors;

import alma.obsprep.guiutil.mvc.FieldID;

/**
 * Field ids shared by several editors and their models.
 */
public class FieldIDs
{
    /** Makes the given investigator the principal investigator. */
    public static final FieldID investigatorSetPiFID = new FieldID("investigatorSetPi");
    /** Adds co-investigators. */
    public static final FieldID investigatorAddCoiFID = new FieldID("investigatorAddCoi");
    /** Removes co-investigators. */
    public static final FieldID investigatorRemoveCoiFID = new FieldID("investigatorRemoveCoi");
    /** Removes all investigators. */
    public static final FieldID investigatorClearAllFID = new FieldID("investigatorClearAll");

    private FieldIDs()
    {
    }
}
