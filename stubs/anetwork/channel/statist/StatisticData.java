package anetwork.channel.statist;

/**
 * Stand-in for anetwork's request statistics. The code only names the type (as the return of
 * NetworkDataTypes.ResponseInfo.getStatisticData) and reads none of its members.
 */
public class StatisticData {
}
