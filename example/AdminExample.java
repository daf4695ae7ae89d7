import com._1c.v8.ibis.admin.ClusterInfo;
import com._1c.v8.ibis.admin.IAgentAdminConnection;
import com._1c.v8.ibis.admin.IClusterInfo;
import com._1c.v8.ibis.admin.IInfoBaseInfoShort;
import com._1c.v8.ibis.admin.InfoBaseInfo;
import com._1c.v8.ibis.admin.client.AgentAdminConnectorFactory;
import com._1c.v8.ibis.admin.client.IAgentAdminConnector;

import java.util.UUID;

/**
 * What a caller of the library writes: connects to the administration server at the host and port
 * given as arguments (default 127.0.0.1 1545), registers a cluster, creates an infobase in it,
 * prints the clusters and the infobases, then closes and shuts down.
 */
public final class AdminExample
{
	public static void main(String[] args)
	{
		String host = args.length > 0 ? args[0] : "127.0.0.1";
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 1545;

		IAgentAdminConnector connector = new AgentAdminConnectorFactory().createConnector(10000);
		try
		{
			IAgentAdminConnection connection = connector.connect(host, port);

			ClusterInfo cluster = new ClusterInfo();
			cluster.setName("Example cluster");
			cluster.setHostName(host);
			cluster.setMainPort(1541);
			UUID clusterId = connection.regCluster(cluster);

			InfoBaseInfo infoBase = new InfoBaseInfo();
			infoBase.setName("accounting");
			infoBase.setDescr("Example infobase");
			infoBase.setDbms("PostgreSQL");
			infoBase.setDbServerName(host);
			infoBase.setDbName("accounting");
			connection.createInfoBase(clusterId, infoBase, 0);

			for (IClusterInfo info : connection.getClusters())
			{
				System.out.println("cluster " + info.getClusterId() + " \"" + info.getName() + "\" at "
					+ info.getHostName() + ":" + info.getMainPort());
				for (IInfoBaseInfoShort base : connection.getInfoBasesShort(info.getClusterId()))
				{
					System.out.println("  infobase " + base.getInfoBaseId() + " \"" + base.getName() + "\" ("
						+ base.getDescr() + ")");
				}
			}
			connector.close(connection);
		}
		finally
		{
			connector.shutdown();
		}
	}
}
