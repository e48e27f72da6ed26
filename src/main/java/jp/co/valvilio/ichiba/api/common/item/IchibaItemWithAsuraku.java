package jp.co.valvilio.ichiba.api.common.item;

/**
 * Marks an item that carries Asuraku information.
 */
public interface IchibaItemWithAsuraku extends IchibaItem {}
