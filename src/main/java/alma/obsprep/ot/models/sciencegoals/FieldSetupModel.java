/*
 * Splits a science goal's sole target among three sub-models: coordinates get the target itself,
 * velocity its source velocity, and the rectangle sub-model its first rectangle. The page's own
 * fields (source name, field type, pointings) are published and edited here. Changing the field
 * type rebuilds the target's fields to match the new type, and the pointing buttons add or drop
 * single points. When the coordinates sub-model publishes anything, the goal is published again
 * under the tabbed-pane id.
 */
package alma.obsprep.ot.models.sciencegoals;

import alma.obsprep.bo.obsproject.Field;
import alma.obsprep.bo.obsproject.Rectangle;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.misc.FieldTypeLabelConverter;
import alma.obsprep.ot.editors.sciencegoals.FieldSetupEditor;
import alma.obsprep.ot.models.obsproject.RectangleModel;
import alma.obsprep.ot.models.valuetypes.CoordsModel;
import alma.obsprep.ot.models.valuetypes.VelocityModel;

/**
 * Model of the field setup page of a goal: the source of its target (name, position, velocity) and
 * the fields on it, individual pointings or one rectangle. It publishes the goal under
 * {@link FieldSetupEditor#FID_TABBEDPANE} whenever the page is shown again and when the source moves.
 */
public class FieldSetupModel extends Model {

    private final CoordsModel coordsModel = new CoordsModel(null);
    private final VelocityModel velocityModel = new VelocityModel(null);
    private final RectangleModel rectangleModel = new RectangleModel(null);

    /**
     * The sub-models exist before the constructor body runs, so setonlyDocument can hand them
     * their parts right after they are registered.
     */
    public FieldSetupModel(ScienceGoal goal) {
        super(goal);
        registerSubModel(coordsModel);
        registerSubModel(velocityModel);
        registerSubModel(rectangleModel);
        setonlyDocument(goal);
        // Any coordinate, latitude or system change re-publishes the whole goal under the
        // tabbed-pane id, so views of the goal follow the moved source.
        coordsModel.subscribe((model, fid, value) -> publish(FieldSetupEditor.FID_TABBEDPANE, getScienceGoal()));
    }

    public CoordsModel getCoordsModel() {
        return coordsModel;
    }

    public VelocityModel getVelocityModel() {
        return velocityModel;
    }

    public RectangleModel getRectangleModel() {
        return rectangleModel;
    }

    public ScienceGoal getScienceGoal() {
        return (ScienceGoal) getDocument();
    }

    /** The target edited: the goal's sole target, or null. */
    public TargetParameters getTarget() {
        // A goal without a sole target leaves every sub-model with a null document, and publish
        // and update then do nothing.
        return getScienceGoal() == null ? null : getScienceGoal().getSoleTargetParameters();
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        TargetParameters tp = getTarget();
        // The coordinates sub-model gets the whole target, not a coordinates object, and reads the
        // position from it.
        coordsModel.setonlyDocument(tp);
        velocityModel.setonlyDocument(tp == null ? null : tp.getSourceVelocity());
        // A target with only pointings has no rectangle, so the rectangle sub-model gets null
        // rather than failing on index 0.
        Rectangle[] rectangles = tp == null ? new Rectangle[0] : tp.getFieldRectangle();
        rectangleModel.setonlyDocument(rectangles.length > 0 ? rectangles[0] : null);
    }

    public void publish() {
        TargetParameters tp = getTarget();
        if (tp != null) {
            // The goal goes out first, before the single fields and the sub-models.
            publish(FieldSetupEditor.FID_TABBEDPANE, getScienceGoal());
            publish(FieldSetupEditor.FID_SOURCENAME, tp.getSourceName());
            publish(FieldSetupEditor.FID_FIELDTYPE, FieldTypeLabelConverter.convert(tp.getType()));
            publish(FieldSetupEditor.FID_POINTINGS, tp);
            coordsModel.publish();
            velocityModel.publish();
            rectangleModel.publish();
        }
    }

    public Object update(Editor source, FieldID fid, Object value) {
        TargetParameters tp = getTarget();
        if (tp == null) {
            return null;
        }
        if (fid == FieldSetupEditor.FID_SOURCENAME) {
            tp.setSourceName((String) value);
        } else if (fid == FieldSetupEditor.FID_FIELDTYPE) {
            String type = FieldTypeLabelConverter.convert((String) value);
            tp.setType(type);
            boolean rectangle = TargetParameters.TYPE_F_SINGLERECTANGLE.equals(type);
            // Drops every field of the other kind. For example, switching three pointings to a
            // rectangle removes all three, while switching to pointings removes the rectangles.
            for (Field f : rectangle ? tp.getFieldSinglePoint() : tp.getFieldRectangle()) {
                tp.removeField(f);
            }
            // Only when nothing of the chosen kind is left is one default field added, so fields
            // that already match the type are kept.
            if (tp.getFieldCount() == 0) {
                tp.addField(rectangle ? Rectangle.createRectangle() : SinglePoint.createSinglePoint());
            }
            // The same goal is set again after the field list changed, for the rectangle sub-model
            // and the editors to take up the new fields.
            setDocument(getScienceGoal());
        } else if (fid == FieldSetupEditor.FID_ADD_POINTING) {
            tp.addField(SinglePoint.createSinglePoint());
            publish(FieldSetupEditor.FID_POINTINGS, tp);
        } else if (fid == FieldSetupEditor.FID_REMOVE_POINTING) {
            SinglePoint[] points = tp.getFieldSinglePoint();
            // The last pointing is kept: with one point, nothing is removed, but the pointings are
            // still published again.
            if (points.length > 1) {
                tp.removeField(points[points.length - 1]);
            }
            publish(FieldSetupEditor.FID_POINTINGS, tp);
        }
        // The edited value is returned as given, and null is returned only when there is no
        // target.
        return value;
    }
}
