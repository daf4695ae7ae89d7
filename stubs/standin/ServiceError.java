// Stand-in for the cluster administration server (not the real one), used by tests and examples.
package standin;

import com._1c.v8.core.IThrowableResolver;
import com._1c.v8.ibis.internal.admin.AgentAdminConnectionProxy;

/**
 * An error answer. On the wire it is named "v8.service.Admin.Cluster#" + its code, where the code is
 * one that the client's AgentAdminThrowableResolver knows, such as ClusterNotFound or
 * CSAuthentication.
 */
final class ServiceError extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Gives a ServiceError its wire name. The stand-in never reads errors, so it resolves no names.
	 */
	static final IThrowableResolver RESOLVER = new IThrowableResolver()
	{
		@Override
		public String resolveName(Throwable throwable)
		{
			return AgentAdminConnectionProxy.SERVICE_NAME + "#" + ((ServiceError)throwable).code;
		}

		@Override
		public Throwable resolveThrowable(String name, String message)
		{
			return null;
		}
	};

	private final String code;

	ServiceError(String code, String message)
	{
		super(message);
		this.code = code;
	}
}
