package renvevan;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Type initialization aspect - generated code.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * The raw parameter map is passed straight to the superclass.
	 */
	@SuppressWarnings("unchecked")
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// implement re-initialization here
	}

	/**
	 * This method and the two that follow are final, so subclasses cannot add or change types or
	 * create objects. Only removal stays overridable.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no types to create here.
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// do not modify any types here
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// do not create any objects here
	}

}
