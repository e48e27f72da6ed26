package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * All amounts are long primitives, so an unset value reads as 0 and looks like a zero charge or
 * tax.
 */
public class ChargeInfoModel extends AbstractEvolvable implements Serializable  {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 配送料
     */
    protected long charge;
    
    /**
     * node and taxNode follow the same rule: 0 until set.
     */
    protected long node;
    
    /**
     * 配送料の消費税
     */
    protected long tax;
    
    protected long taxNode;

	/**
	 * @return the charge
	 */
	public long getCharge() {
		return charge;
	}

	/**
	 * @param charge the charge to set
	 */
	public void setCharge(long charge) {
		this.charge = charge;
	}

	/**
	 * @return the node
	 */
	public long getNode() {
		return node;
	}

	/**
	 * @param node the node to set
	 */
	public void setNode(long node) {
		this.node = node;
	}

	/**
	 * @return the tax
	 */
	public long getTax() {
		return tax;
	}

	/**
	 * @param tax the tax to set
	 */
	public void setTax(long tax) {
		this.tax = tax;
	}

	/**
	 * @return the taxNode
	 */
	public long getTaxNode() {
		return taxNode;
	}

	/**
	 * @param taxNode the taxNode to set
	 */
	public void setTaxNode(long taxNode) {
		this.taxNode = taxNode;
	}

}
