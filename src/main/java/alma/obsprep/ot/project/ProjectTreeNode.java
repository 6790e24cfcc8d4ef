package alma.obsprep.ot.project;

import alma.hla.runtime.obsprep.bo.BusinessObject;

import javax.swing.tree.DefaultMutableTreeNode;

/** A node of a project tree; its user object is a business object. */
public class ProjectTreeNode extends DefaultMutableTreeNode {

    public ProjectTreeNode(BusinessObject bo) {
        super(bo);
    }

    public BusinessObject getBusinessObject() {
        return (BusinessObject) getUserObject();
    }

    public String toString() {
        BusinessObject bo = getBusinessObject();
        return bo == null ? "" : bo.toTreeString(0, false, true);
    }
}
