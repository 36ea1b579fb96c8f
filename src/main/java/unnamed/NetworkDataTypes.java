/*
 * Declares two getter-only interfaces: one for an indexed chunk of bytes within a total, one for
 * an HTTP response code with statistics.
 */
package unnamed;

import anetwork.channel.statist.StatisticData;

public class NetworkDataTypes {
    public interface ChunkInfo {
        String getDesc();
        int getIndex();
        int getTotal();
        int getSize();
        byte[] getBytedata();
    }

    public interface ResponseInfo {
        String getDesc();
        int getHttpCode();
        StatisticData getStatisticData();
    }
}
