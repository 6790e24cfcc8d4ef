package alma.hla.runtime.obsprep.bo;

/** A business object that is always held by a parent, so its getParent() is never null. */
public interface CompositionChild {
}
