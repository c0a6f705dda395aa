// Stand-in for the premium helper SDK's link types.
package links;

public enum LinkType { PRIVACY_POLICY, TERMS }
