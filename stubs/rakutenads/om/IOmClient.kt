// Stand-in for the ad SDK maker's Open Measurement module (not served): the client's marker type.
package rakutenads.om

interface IOmClient
