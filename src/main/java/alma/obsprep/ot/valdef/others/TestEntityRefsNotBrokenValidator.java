/*
 * Uses reflection to scan the Castor binding object behind a business object, and checks each
 * entity reference it exposes against IdObjectRegistry. localValidate invokes each public method
 * whose return type is EntityRefT or an array of it, and hands each reference to checkLink. A
 * reference without a part ID must resolve to an entity. A reference with a part ID is looked up
 * first across entities and then inside the validated object. No state is kept between calls.
 */
package alma.obsprep.ot.valdef.others;

import alma.entities.commonentity.EntityRefT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.hla.runtime.obsprep.util.UnknownEntityPartException;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.obsprep.util.MiscUtils;
import alma.scheduling.ousstatus.OUSStatus;
import alma.scheduling.projectstatus.ProjectStatus;
import alma.scheduling.sbstatus.SBStatus;

import java.lang.reflect.Method;

/**
 * This validator, given an entity, checks links to other entities to detect broken links, either to other entities, or 
 * entityParts (intra- and extra-entity links may not be broken by the same fashion but it's a programming matter)
 */
public class TestEntityRefsNotBrokenValidator extends AbstractValidator {

    /** @see AbstractValidator#localValidate(BusinessObject, ProblemListModel) */
    @Override
    protected void localValidate(BusinessObject obj, ProblemListModel problemModel) {
        Object castorObj = obj.getCastorObject();
        
        // getMethods includes inherited public methods. Each method is invoked with no arguments,
        // and any Exception thrown while invoking it or checking its references is caught, so the
        // scan goes on with the next method.
        for (Method m : castorObj.getClass().getMethods()) {
        
            try {
                if (EntityRefT.class.isAssignableFrom(m.getReturnType())) {
                    checkLink((EntityRefT)m.invoke(castorObj, (Object[])null), obj, problemModel);
                }
                else if (EntityRefT[].class.isAssignableFrom(m.getReturnType())) {
                    EntityRefT[] links = (EntityRefT[]) m.invoke(castorObj, (Object[])null);
                    for (EntityRefT link: links) {
                        checkLink(link, obj, problemModel);
                    }
                }
            } catch (Exception e) {}
            
        }
    }

    private void checkLink(EntityRefT link, BusinessObject obj, ProblemListModel problemModel) {

        if (link.getPartId() == null) {
            try {
                IdObjectRegistry.getInstance().getEntity(link);
            } catch (UnknownEntityException e) {
                // Unresolved references to ProjectStatus, OUSStatus or SBStatus are only reported
                // as info, labelled dangling. Any other type name is reported as a broken-link
                // error. The names are compared with the simple class names, so the type name must
                // read exactly, for example, SBStatus.
                if (link.getEntityTypeName().equals(ProjectStatus.class.getSimpleName())
                        || link.getEntityTypeName().equals(OUSStatus.class.getSimpleName())
                        || link.getEntityTypeName().equals(SBStatus.class.getSimpleName())) {
                    problemModel.add(DefaultProblem.createInfo("Dangling link to " + (link.getEntityTypeName()) + " entity '" + link.getEntityId() + "'", "", obj));
                }
                else {
                    problemModel.add(DefaultProblem.createError("Broken link to " + (link.getEntityTypeName()) + " entity '" + link.getEntityId() + "'", "", obj));
                }
            }
        } else {
            boolean extraEntPartFound = false;
            boolean intraEntPartFound = false;
            
            // Step 1: try with extra-entity reference
            try {
                IdObjectRegistry.getInstance().getEntityPart(null, link);
                // This flag is set only when the lookup returns without throwing
                // UnknownEntityPartException, which is the only exception caught here.
                extraEntPartFound = true;
            } catch (UnknownEntityPartException e) {
            }

            // Step 2: it failed as extra-entity. Try with intra-entity
            if (!extraEntPartFound) {
                try {
                    IdObjectRegistry.getInstance().getEntityPart(obj, link);
                    intraEntPartFound = true;
                } catch (UnknownEntityPartException e2) {
                }
            }
            
            // There are three outcomes. A part found across entities reports nothing. A part found
            // only inside obj gets a deprecation warning. A part found nowhere gets an error that
            // names both the part ID and the entity ID.
            if (extraEntPartFound == false) {
                if (intraEntPartFound == true) problemModel.add(DefaultProblem.createWarning("Deprecated link to intra-entity part '" + link.getPartId() + "'", MiscUtils.packageClassnameHash(obj), obj));
                else problemModel.add(DefaultProblem.createError("Broken link to part '" + link.getPartId() + "' of entity '" + link.getEntityId() + "'", MiscUtils.packageClassnameHash(obj), obj));
            }
                
        }
    }

}
