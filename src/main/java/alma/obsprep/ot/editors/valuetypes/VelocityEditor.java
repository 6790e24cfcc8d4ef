/*
 * Edits a velocity through one sub-editor: a value and unit editor for the speed model of the
 * VelocityModel.
 */
package alma.obsprep.ot.editors.valuetypes;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.ot.models.valuetypes.VelocityModel;

import java.awt.BorderLayout;

/**
 * Edits a velocity: its centre speed as a value with a unit.
 */
public class VelocityEditor extends Editor
{
    private ValueUnitPairEditor speedEditor;

    public VelocityEditor(VelocityModel model)
    {
        super();
        setModel(model);
        build();
        model.publish();
    }

    public VelocityModel getModel()
    {
        return (VelocityModel) super.getModel();
    }

    protected void build()
    {
        setLayout(new BorderLayout());
        // The speed editor is registered as a sub-view before it is added, so it is part of this
        // editor's views.
        speedEditor = new ValueUnitPairEditor(getModel().getSpeedModel());
        registerSubView(speedEditor);
        add(speedEditor, BorderLayout.CENTER);
    }
}
