/*
 * Supplies a canned HTTP success reply for the shipping-details call. A JSON body held as a
 * constant is wrapped in an OkHttp Response.Builder, and that builder is filed under a single key
 * in the map the object exposes through its ApiMock properties. The builder is created once, when
 * the object initializes, and the same instance is handed out on every read of responses. No
 * request is set on it, so whoever takes it must add one before calling build(), because OkHttp
 * will not build a Response without a request.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Being an object, this has one instance per class loader, and its vals initialize top to bottom.
 * That order is what lets SUCCESS_RESPONSE use the JSON body and lets MOCKS use SUCCESS_RESPONSE.
 */
object GetShippingDetailsMocks : ApiMock {

    /**
     * Lookup key for the only entry in MOCKS; looking up any other key in responses gives null
     * from the map.
     */
    const val SUCCESS_KEY = "SUCCESS_SHIPPINGDETAILS"


    /**
     * Raw string kept with its indentation and leading newline, which JSON ignores as whitespace.
     * The packageResults object nests by method key, then carrier key, then items, variants and
     * fees. The top ids point into it: "4"/"21" is the chosen entry, and "10"/"0" is the cheapest,
     * with finalFee 0 and freeShipping true, the lowest of the eight priced entries (0, 1, 30,
     * four of 50, 500). The carriers under "6" and "8" carry an errors array instead of fee
     * fields. Only "8"/"3" and "10"/"0" add a thresholdDiscount.
     */
    const val SHIPPING_DETAILS_JSON = """
        {
          "shippingMethodId" : "4",
          "shippingCarrierId" : "21",
          "cheapestMethodId" : "10",
          "cheapestCarrierId" : "0",
          "packageResults" : {
            "1" : {
              "methodName" : "宅配便",
              "27" : {
                "carrierName" : "SGHグローバル・ジャパン",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "finalFee" : 50,
                          "freeShipping" : false,
                          "originalFee" : 50
                        }
                      }
                    }
                  }
                }
              }
            },
            "2" : {
              "methodName" : "小型宅配便",
              "6" : {
                "carrierName" : "福山通運",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "finalFee" : 30,
                          "freeShipping" : false,
                          "originalFee" : 30
                        }
                      }
                    }
                  }
                }
              }
            },
            "3" : {
              "methodName" : "大型宅配便",
              "16" : {
                "carrierName" : "エコ配",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "finalFee" : 50,
                          "freeShipping" : false,
                          "originalFee" : 50
                        }
                      }
                    }
                  }
                }
              }
            },
            "4" : {
              "methodName" : "クール便",
              "21" : {
                "carrierName" : "日本通運",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "finalFee" : 50,
                          "freeShipping" : false,
                          "originalFee" : 50
                        }
                      }
                    }
                  }
                }
              }
            },
            "5" : {
              "methodName" : "メール便",
              "14" : {
                "carrierName" : "山陽自動車運送",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "finalFee" : 500,
                          "freeShipping" : false,
                          "originalFee" : 500
                        }
                      }
                    }
                  }
                }
              }
            },
            "6" : {
              "methodName" : "国際配送",
              "17" : {
                "carrierName" : "山陽自動車運送",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "errors" : [ {
                            "code" : "SC0007",
                            "message" : "No shipping fee data found"
                          } ]
                        }
                      }
                    }
                  }
                }
              },
              "19" : {
                "carrierName" : "FedEx",
                "remoteArea" : false,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "errors" : [ {
                            "code" : "SC0007",
                            "message" : "No shipping fee data found"
                          } ]
                        }
                      }
                    }
                  }
                }
              },
              "25" : {
                "carrierName" : "SFエクスプレス",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "errors" : [ {
                            "code" : "SC0007",
                            "message" : "No shipping fee data found"
                          } ]
                        }
                      }
                    }
                  }
                }
              }
            },
            "8" : {
              "methodName" : "コンビニ受取",
              "3" : {
                "carrierName" : "日本郵便",
                "remoteArea" : true,
                "thresholdDiscount" : {
                  "fee" : 10,
                  "threshold" : 10000
                },
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "errors" : [ {
                            "code" : "SC0007",
                            "message" : "No shipping fee data found"
                          } ]
                        }
                      }
                    }
                  }
                }
              }
            },
            "9" : {
              "methodName" : "ロッカー受取",
              "1" : {
                "carrierName" : "ヤマト運輸",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "finalFee" : 1,
                          "freeShipping" : false,
                          "originalFee" : 1
                        }
                      }
                    }
                  }
                }
              }
            },
            "10" : {
              "methodName" : "店頭受取",
              "0" : {
                "carrierName" : "その他",
                "remoteArea" : true,
                "thresholdDiscount" : {
                  "fee" : 20,
                  "threshold" : 10000
                },
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "finalFee" : 0,
                          "freeShipping" : true,
                          "originalFee" : 0
                        }
                      }
                    }
                  }
                }
              }
            },
            "11" : {
              "methodName" : "ロッカー受取",
              "0" : {
                "carrierName" : "その他",
                "remoteArea" : true,
                "items" : {
                  "10001017" : {
                    "variants" : {
                      "-1" : {
                        "fees" : {
                          "finalFee" : 50,
                          "freeShipping" : false,
                          "originalFee" : 50
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
    """

    @JvmField
    val SUCCESS_RESPONSE = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SHIPPING_DETAILS_JSON))

    /**
     * Maps lookup keys to response builders, with SUCCESS_KEY as the single entry. It is declared
     * after SUCCESS_RESPONSE so that the entry reads an initialized field; placed above it, the
     * map would capture null during object initialization.
     */
    @JvmField
    val MOCKS = mapOf(
        SUCCESS_KEY to SUCCESS_RESPONSE
    )

    /**
     * The getter returns the same MOCKS map on every access rather than building a new one.
     */
    override val responses: Map<String, Response.Builder> get() = MOCKS

    /**
     * Fixed label for this mock, returned unchanged on each read.
     */
    override val name: String get() = "GetShippingDetails"

    /**
     * Endpoint path string used as this mock's id, returned unchanged on each read.
     */
    override val id: String get() = "/engine/api/Ichiba/ShippingDetails"

}
