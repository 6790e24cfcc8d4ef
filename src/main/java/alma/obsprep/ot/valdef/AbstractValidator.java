package alma.obsprep.ot.valdef;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.ot.valdef.others.TestBoCanFindProjectValidator;
import alma.obsprep.ot.valdef.others.TestBoParentValidator;
import alma.obsprep.ot.valdef.others.TestEntityKnowsProjectValidator;
import alma.obsprep.ot.valdef.others.TestEntityRefsNotBrokenValidator;
import alma.obsprep.ot.valdef.others.TestObjectStatusValidator;
import alma.obsprep.ot.valdef.others.TestObsUnitKnowsProjectValidator;
import alma.obsprep.ot.valdef.others.TestTargetAttachmentsValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A check of one kind of business object. The validator of a class is found by its name: the
 * class alma.obsprep.bo.&lt;pkg&gt;.&lt;Name&gt; is checked by
 * alma.obsprep.ot.valdef.&lt;pkg&gt;.&lt;Name&gt;Validator, or else by the validator of its nearest
 * superclass that has one. The debug validators look at every object themselves.
 */
public abstract class AbstractValidator {

    /** The consistency checks of the business objects, run on every object when asked for. */
    private static final Class<?>[] DEBUG_VALIDATORS = {TestBoCanFindProjectValidator.class,
        TestBoParentValidator.class, TestEntityKnowsProjectValidator.class, TestEntityRefsNotBrokenValidator.class,
        TestObjectStatusValidator.class, TestObsUnitKnowsProjectValidator.class, TestTargetAttachmentsValidator.class};

    public AbstractValidator() {
    }

    /** Checks one object, adding what is wrong with it to the list. */
    protected abstract void localValidate(BusinessObject bo, ProblemListModel problems);

    public void validate(BusinessObject bo, ProblemListModel problems) {
        localValidate(bo, problems);
    }

    /**
     * Checks a tree of business objects, e.g. a project: each object once, the root first and
     * every object before the objects it holds, by the validator of its class and, with debug, by
     * the debug validators. Every run uses new validators, as some keep the project they met.
     */
    public static ProblemListModel validateTree(BusinessObject root, boolean debug) {
        ProblemListModel problems = new ProblemListModel();
        List<AbstractValidator> everyObject = new ArrayList<AbstractValidator>();
        if (debug) {
            for (Class<?> c : DEBUG_VALIDATORS) {
                everyObject.add(newValidator(c.getName()).get());
            }
        }
        walk(root, problems, everyObject, new HashMap<Class<?>, Optional<AbstractValidator>>(),
                new IdentityHashMap<BusinessObject, Boolean>());
        return problems;
    }

    private static void walk(BusinessObject bo, ProblemListModel problems, List<AbstractValidator> everyObject,
            Map<Class<?>, Optional<AbstractValidator>> byClass, Map<BusinessObject, Boolean> seen) {
        if (bo == null || seen.put(bo, Boolean.TRUE) != null) {
            return;
        }
        byClass.computeIfAbsent(bo.getClass(), AbstractValidator::validatorFor).ifPresent(v -> v.validate(bo, problems));
        for (AbstractValidator v : everyObject) {
            v.validate(bo, problems);
        }
        for (BusinessObject child : bo.getChildren()) {
            walk(child, problems, everyObject, byClass, seen);
        }
    }

    /** The validator of a class or of its nearest superclass that has one. */
    private static Optional<AbstractValidator> validatorFor(Class<?> type) {
        for (Class<?> c = type; c != null && c != BusinessObject.class; c = c.getSuperclass()) {
            String pkg = c.getPackage().getName();
            Optional<AbstractValidator> v = newValidator("alma.obsprep.ot.valdef." + pkg.substring(pkg.lastIndexOf('.') + 1)
                    + "." + c.getSimpleName() + "Validator");
            if (v.isPresent()) {
                return v;
            }
        }
        return Optional.empty();
    }

    private static Optional<AbstractValidator> newValidator(String className) {
        try {
            return Optional.of((AbstractValidator) Class.forName(className).getConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            return Optional.empty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the validator " + className, e);
        }
    }
}
