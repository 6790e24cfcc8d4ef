package alma.obsprep.bo;

import alma.obsprep.guiutil.mvc.MultipageViewException;

/**
 * A business object that stands for one part (page) of a multi-page view.
 */
public interface MultipartBOComponent
{
    /** @return the number of the part this object stands for */
    int getComponentNumber() throws MultipageViewException;

    boolean hasComponentNumber();
}
